/*
 * Implements Function1 in three ways chosen by kind: kind 0 stores an Integer into a state holder,
 * kind 1 stores a non-null Calendar, and any other kind counts memo_record rows for an owner scope
 * over the given connection.
 */
package app.memo.ui2;

import java.util.Calendar;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MemoCounter implements Function1 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ Object stateOrOwnerScope;

    public MemoCounter(int i, Object obj) {
        this.kind = i;
        this.stateOrOwnerScope = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        int i;
        switch (this.kind) {
            case 0:
                ((s0.s1_2) this.stateOrOwnerScope).setValue((Integer) value);
                return vf.s_2.a;
            case 1:
                Calendar calendar = (Calendar) value;
                Intrinsics.checkNotNullParameter(calendar, "it");
                ((s0.s1_2) this.stateOrOwnerScope).setValue(calendar);
                return vf.s_2.a;
            default:
                String str = (String) this.stateOrOwnerScope;
                v5.a_2 connection = (v5.a_2) value;
                Intrinsics.checkNotNullParameter(connection, "_connection");
                // stateOrOwnerScope holds the owner scope string in this branch and goes with
                // index 1, the only placeholder.
                v5.c_2 statement = connection.H0("SELECT COUNT(*) FROM memo_record WHERE ownerScope = ?");
                try {
                    statement.a0(str, 1);
                    // A false C0 result gives 0; otherwise the long count is narrowed to int,
                    // which keeps only its low 32 bits for counts above Integer.MAX_VALUE.
                    i = statement.C0() ? (int) statement.getLong(0) : 0;
                    return Integer.valueOf(i);
                } finally {
                    // The finally closes the statement both after the return and when reading
                    // throws.
                    statement.close();
                }
        }
    }
}
