/*
 * A single-argument callback with two behaviours, picked by kind. Kind 0 stores the Calendar it
 * receives into the captured s0.s1_2 through setValue. Any other kind treats the target as a memo
 * id and runs, on the given connection, an UPDATE that sets that row's syncState to local. Any
 * Throwable from either branch is rethrown unchanged through sneakyThrow.
 */
package app.health.ui;

import java.util.Calendar;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorWrappingAction implements Function1 {
    final /* synthetic */ int $kind;
    final /* synthetic */ Object $target;

    public ErrorWrappingAction(int i, Object obj) {
        this.$kind = i;
        this.$target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.$kind) {
                case 0: {
                    s0.s1_2 state = (s0.s1_2) this.$target;
                    Calendar calendar = (Calendar) obj;
                    // A null Calendar fails here, reported under the name it, before the state is
                    // touched.
                    Intrinsics.checkNotNullParameter(calendar, "it");
                    state.setValue(calendar);
                    return vf.s_2.a;
                }
                default: {
                    String id = (String) this.$target;
                    v5.a_2 connection = (v5.a_2) obj;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    // The SQL has one ? placeholder, and the captured id is the only value handed
                    // to the statement, with index 1.
                    v5.c_2 statement = connection.H0("UPDATE memo_record SET syncState = 'local' WHERE id = ?");
                    try {
                        statement.a0(id, 1);
                        statement.C0();
                    } finally {
                        // close sits in finally, so the statement is closed even when a0 or C0
                        // throws.
                        statement.close();
                    }
                    return vf.s_2.a;
                }
            }
        } catch (Throwable throwable) {
            // A checked exception leaves invoke without being wrapped, so callers see the original
            // Throwable type.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets the compiler accept throwing any Throwable. The method
        // never returns normally, so its RuntimeException return type only lets callers write
        // throw in front of the call.
        throw (T) thrown;
    }
}
