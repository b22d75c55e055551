/*
 * Sets updatedAt on the memo_label row with a given id. The timestamp and the id are captured at
 * construction, in that order, and the statement is closed in a finally block after it runs.
 */
package memo.data.dao;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateLabelTimestamp implements Function1 {
    public final String $id;
    public final long $updatedAt;

    public UpdateLabelTimestamp(long j, String str) {
        this.$updatedAt = j;
        this.$id = str;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        try {
            long updatedAt = this.$updatedAt;
            String id = this.$id;
            v5.a_2 connection = (v5.a_2) obj;
            Intrinsics.checkNotNullParameter(connection, "_connection");
            // An id with no matching row updates nothing, and the block still returns Unit.
            v5.c_2 statement = connection.H0("UPDATE memo_label SET updatedAt = ? WHERE id = ?");
            try {
                statement.c(updatedAt, 1);
                statement.a0(id, 2);
                statement.C0();
            } finally {
                statement.close();
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast is erased at run time, so the original throwable propagates
        // unwrapped, whether checked or not.
        throw (T) thrown;
    }
}
