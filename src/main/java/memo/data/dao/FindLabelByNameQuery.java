/*
 * Looks up at most one memo_label row by exact name within one owner scope and returns it as a
 * MemoLabelEntity, or null when none matches. The name and scope are captured at construction and
 * read when the block is invoked with a connection; the statement is closed in the finally block
 * whether reading succeeds or throws.
 */
package memo.data.dao;

import app.memo.MemoLabelEntity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FindLabelByNameQuery implements Function1 {
    public final String $name;
    public final String $ownerScope;

    /**
     * Argument order is name first, then owner scope, matching the order of the two ? in the SQL.
     */
    public FindLabelByNameQuery(String str, String str2) {
        this.$name = str;
        this.$ownerScope = str2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        try {
            String name = this.$name;
            String ownerScope = this.$ownerScope;
            v5.a_2 connection = (v5.a_2) obj;
            Intrinsics.checkNotNullParameter(connection, "_connection");
            v5.c_2 statement = connection.H0("SELECT * FROM memo_label WHERE name = ? AND ownerScope = ? LIMIT 1");
            MemoLabelEntity label;
            try {
                statement.a0(name, 1);
                statement.a0(ownerScope, 2);
                int idIndex = i1.g_2.e(statement, "id");
                int nameIndex = i1.g_2.e(statement, "name");
                int sortOrderIndex = i1.g_2.e(statement, "sortOrder");
                int createdAtIndex = i1.g_2.e(statement, "createdAt");
                int ownerScopeIndex = i1.g_2.e(statement, "ownerScope");
                int updatedAtIndex = i1.g_2.e(statement, "updatedAt");
                int deletedIndex = i1.g_2.e(statement, "deleted");
                int syncStateIndex = i1.g_2.e(statement, "syncState");
                // LIMIT 1 allows at most one row, so a single if replaces a loop; if several
                // labels share a name in one scope, which one comes back is not fixed, since there
                // is no ORDER BY.
                if (statement.C0()) {
                    String id = statement.b0(idIndex);
                    String labelName = statement.b0(nameIndex);
                    int sortOrder = (int) statement.getLong(sortOrderIndex);
                    long createdAt = statement.getLong(createdAtIndex);
                    String labelScope = statement.b0(ownerScopeIndex);
                    long updatedAt = statement.getLong(updatedAtIndex);
                    boolean deleted = (int) statement.getLong(deletedIndex) != 0;
                    String syncState = statement.b0(syncStateIndex);
                    label = new MemoLabelEntity(id, labelName, sortOrder, createdAt, labelScope, updatedAt, deleted, syncState);
                } else {
                    // A missing label is reported as null, not as an exception, so callers must
                    // handle a null result.
                    label = null;
                }
            } finally {
                statement.close();
            }
            return label;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased at run time, so the original throwable propagates
        // unwrapped, whether checked or not.
        throw (T) thrown;
    }
}
