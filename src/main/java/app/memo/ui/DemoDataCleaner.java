/*
 * Function chosen by kind. Kind 0 returns the negated Integer argument. Any other kind deletes the
 * memo_label rows whose id begins with demo-label- on the given connection and returns
 * t5.i.a(_connection). Throwables from either path are rethrown unchanged through sneakyThrow.
 */
package app.memo.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DemoDataCleaner implements Function1 {
    public final int kind;

    public DemoDataCleaner(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            int countChanges;
            switch (this.kind) {
                case 0:
                    countChanges = -((Integer) obj).intValue();
                    break;
                default:
                    {
                        v5.a_2 _connection = (v5.a_2) obj;
                        Intrinsics.checkNotNullParameter(_connection, "_connection");
                        // The LIKE pattern matches that prefix followed by anything, e.g.
                        // demo-label-7 or demo-label- itself; an id of demo-label without the dash
                        // is not matched.
                        v5.c_2 _stmt = _connection.H0("DELETE FROM memo_label WHERE id LIKE 'demo-label-%'");
                        try {
                            // The boolean returned by C0 is ignored; t5.i.a is read after it and
                            // before the statement is closed.
                            _stmt.C0();
                            countChanges = t5.i.a(_connection);
                        } finally {
                            // The finally block closes the statement even when C0 or t5.i.a
                            // throws.
                            _stmt.close();
                        }
                        break;
                    }
            }
            return countChanges;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
