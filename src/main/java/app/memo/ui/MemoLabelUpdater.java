/*
 * Works as a one-argument callback whose branch is set by mode. Mode 0 wraps the field a of an
 * incoming y2.k_2 in a new y2.k_2 and stores it in a s0.s1_2 state. Any other mode soft-deletes
 * one memo_label row on the connection passed in, using the id string held in target. mode and
 * target are final, so an instance always runs the same branch.
 */
package app.memo.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MemoLabelUpdater implements Function1 {
    // Selects which lambda body runs.
    public final int mode;
    public final Object target;

    public MemoLabelUpdater(int i8, Object obj) {
        this.mode = i8;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object _connection) {
        try {
            switch (this.mode) {
                case 0: {
                    s0.s1_2 state = (s0.s1_2) this.target;
                    long packed = ((y2.k_2) _connection).a;
                    state.setValue(new y2.k_2(packed));
                    return Unit.INSTANCE;
                }
                default: {
                    String id = (String) this.target;
                    v5.a_2 _connection2 = (v5.a_2) _connection;
                    Intrinsics.checkNotNullParameter(_connection2, "_connection");
                    v5.c_2 _stmt = _connection2.H0("UPDATE memo_label SET deleted = 1, syncState = 'local' WHERE id = ?");
                    try {
                        // The id fills the only placeholder. The matched row is kept but flagged
                        // deleted, with syncState set to 'local'.
                        _stmt.a0(id, 1);
                        _stmt.C0();
                    } finally {
                        // close runs even when C0 throws.
                        _stmt.close();
                    }
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable throwable) {
            // The return type is declared as RuntimeException so that this line can be written as
            // a throw. The unchecked cast inside rethrow lets the original throwable leave invoke
            // as it is.
            throw rethrow(throwable);
        }
    }

    // Rethrows checked exceptions from the statement unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
