/*
 * Deletes rows matching one text key from one of two tables, chosen by kind when invoke runs on an
 * SQLiteConnection. Kind 0 clears hrv rows for a deviceId, and any other kind clears memo_segment
 * rows for a recordId. Each branch prepares, binds, steps once and closes its statement, then
 * returns Unit.
 */
package app.health.dao;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.Unit;

public final class DeleteRowsQuery implements Function1 {
    public final int kind;
    public final String key;

    /**
     * The key comes first and the kind second.
     */
    public DeleteRowsQuery(String str, int i) {
        this.kind = i;
        this.key = str;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        try {
            // Only 0 selects the hrv branch. The value 1, a negative value or any other number
            // falls to the memo_segment branch.
            switch (this.kind) {
                case 0: {
                    String key = this.key;
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    SQLiteStatement statement = connection.prepare("DELETE FROM hrv WHERE deviceId = ?");
                    try {
                        statement.bindText(1, key);
                        // One step runs the DELETE. It removes every matching row, and matching
                        // none is not an error.
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    return Unit.INSTANCE;
                }
                default: {
                    String key = this.key;
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    Intrinsics.checkNotNullParameter(connection, "_connection");
                    SQLiteStatement statement = connection.prepare("DELETE FROM memo_segment WHERE recordId = ?");
                    try {
                        statement.bindText(1, key);
                        statement.step();
                    } finally {
                        statement.close();
                    }
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable undeclared$) {
            // rethrow$ lets an SQLite error reach the caller as its original type instead of a
            // wrapper.
            throw rethrow$(undeclared$);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
