package i1;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

/** Stands in for the minified Room class i1.CursorColumns (androidx.room.util.SQLiteStatementUtil); hands straight on to it. */
public final class CursorColumns {
    private CursorColumns() {
    }

    public static int e(SQLiteStatement statement, String name) {
        return SQLiteStatementUtil.getColumnIndexOrThrow(statement, name);
    }

    public static int columnIndex(SQLiteStatement statement, String name) {
        return SQLiteStatementUtil.getColumnIndexOrThrow(statement, name);
    }
}
