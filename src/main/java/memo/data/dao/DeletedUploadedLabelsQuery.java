/*
 * Reads every memo_label row that is marked deleted and has syncState 'uploaded', turns each into
 * a MemoLabelEntity, and returns them as a list. It is a Function1 whose one argument is the
 * connection: the caller supplies the connection, and this object prepares the fixed query, walks
 * the rows and closes the statement before returning.
 */
package memo.data.dao;

import java.util.ArrayList;

import app.memo.MemoLabelEntity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DeletedUploadedLabelsQuery implements Function1 {
    public DeletedUploadedLabelsQuery() {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        try {
            // The argument must be the connection type; anything else fails this cast with a
            // ClassCastException before the Kotlin null check runs.
            v5.a_2 connection = (v5.a_2) obj;
            Intrinsics.checkNotNullParameter(connection, "_connection");
            v5.c_2 statement = connection.H0("SELECT * FROM memo_label WHERE deleted = 1 AND syncState = 'uploaded'");
            ArrayList labels;
            try {
                int idIndex = i1.g_2.e(statement, "id");
                int nameIndex = i1.g_2.e(statement, "name");
                int sortOrderIndex = i1.g_2.e(statement, "sortOrder");
                int createdAtIndex = i1.g_2.e(statement, "createdAt");
                int ownerScopeIndex = i1.g_2.e(statement, "ownerScope");
                int updatedAtIndex = i1.g_2.e(statement, "updatedAt");
                int deletedIndex = i1.g_2.e(statement, "deleted");
                int syncStateIndex = i1.g_2.e(statement, "syncState");
                // The list is created before any row is read, so callers get an empty list rather
                // than null when nothing matches; with no ORDER BY, row order is whatever the
                // database returns.
                labels = new ArrayList<>();
                while (statement.C0()) {
                    String id = statement.b0(idIndex);
                    String name = statement.b0(nameIndex);
                    int sortOrder = (int) statement.getLong(sortOrderIndex);
                    long createdAt = statement.getLong(createdAtIndex);
                    String ownerScope = statement.b0(ownerScopeIndex);
                    long updatedAt = statement.getLong(updatedAtIndex);
                    // Any nonzero stored value reads as true, so 1 becomes true and 0 becomes
                    // false.
                    boolean deleted = (int) statement.getLong(deletedIndex) != 0;
                    String syncState = statement.b0(syncStateIndex);
                    labels.add(new MemoLabelEntity(id, name, sortOrder, createdAt, ownerScope, updatedAt, deleted, syncState));
                }
            } finally {
                statement.close();
            }
            return labels;
        } catch (Throwable thrown) {
            // rethrow never returns; writing throw here lets the compiler treat this path as
            // finished, so no return value is needed after the catch.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
