/*
 * Reads every cycle_record row that is not marked deleted, ordered by startDateKey, into a list of
 * CycleRecordEntity. The list is empty when no live rows exist. The statement is closed in a
 * finally block, which covers both the normal and the failing path.
 */
package app.health.dao;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import health.entity.CycleRecordEntity;
import java.util.ArrayList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CycleRecordsQuery implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        SQLiteConnection sQLiteConnection = (SQLiteConnection) obj;
        Intrinsics.checkNotNullParameter(sQLiteConnection, "_connection");
        // startDateKey is bound as text by the insert adapter, so ASC sorts the keys as strings.
        SQLiteStatement prepare = sQLiteConnection.prepare("SELECT * FROM cycle_record WHERE deletedAt IS NULL ORDER BY startDateKey ASC");
        try {
            // Column indices are resolved by name once, before the loop, so every row read reuses
            // them.
            int columnIndexOrThrow = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "startDateKey");
            int columnIndexOrThrow2 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "startMs");
            int columnIndexOrThrow3 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "status");
            int columnIndexOrThrow4 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "invalidatedBy");
            int columnIndexOrThrow5 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "updatedAt");
            int columnIndexOrThrow6 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "deletedAt");
            ArrayList arrayList = new ArrayList();
            while (prepare.step()) {
                String text = prepare.getText(columnIndexOrThrow);
                long j = prepare.getLong(columnIndexOrThrow2);
                String text2 = prepare.getText(columnIndexOrThrow3);
                // invalidatedBy is checked with isNull first, so a SQL NULL becomes a Java null
                // instead of a text value.
                String text3 = prepare.isNull(columnIndexOrThrow4) ? null : prepare.getText(columnIndexOrThrow4);
                long j2 = prepare.getLong(columnIndexOrThrow5);
                // Under this WHERE clause deletedAt is always NULL, so l is null for every record
                // returned.
                Long l = prepare.isNull(columnIndexOrThrow6) ? null : Long.valueOf(prepare.getLong(columnIndexOrThrow6));
                arrayList.add(new CycleRecordEntity(text, j, text2, text3, j2, l));
            }
            return arrayList;
        } finally {
            prepare.close();
        }
    }
}
