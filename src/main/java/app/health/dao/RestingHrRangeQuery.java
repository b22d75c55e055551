/*
 * Lists the resting_hr rows for one device whose date keys fall in an inclusive range, in
 * ascending date-key order, mapped to RestingHeartRateEntity objects. An empty list comes back
 * when nothing matches. The statement is closed on both success and failure.
 */
package app.health.dao;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import health.entity.RestingHeartRateEntity;
import java.util.ArrayList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class RestingHrRangeQuery implements Function1 {
    public final String deviceId;
    public final String endDateKey;
    public final String startDateKey;

    /**
     * Argument order is device id, start key, end key.
     */
    public RestingHrRangeQuery(String str, String str2, String str3) {
        this.deviceId = str;
        this.startDateKey = str2;
        this.endDateKey = str3;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = this.deviceId;
        String str2 = this.startDateKey;
        String str3 = this.endDateKey;
        SQLiteConnection sQLiteConnection = (SQLiteConnection) obj;
        Intrinsics.checkNotNullParameter(sQLiteConnection, "_connection");
        // BETWEEN includes both ends and compares the bound text values. If the start key sorts
        // after the end key, no row qualifies and an empty list is returned.
        SQLiteStatement prepare = sQLiteConnection.prepare("SELECT * FROM resting_hr WHERE deviceId = ? AND dateKey BETWEEN ? AND ? ORDER BY dateKey ASC");
        try {
            prepare.bindText(1, str);
            prepare.bindText(2, str2);
            prepare.bindText(3, str3);
            int columnIndexOrThrow = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "deviceId");
            int columnIndexOrThrow2 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "dateKey");
            int columnIndexOrThrow3 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "timestamp");
            int columnIndexOrThrow4 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "bpm");
            int columnIndexOrThrow5 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "source");
            ArrayList arrayList = new ArrayList();
            while (prepare.step()) {
                // Same constructor order as the single-row query: bpm (narrowed to int),
                // timestamp, deviceId, dateKey and source.
                arrayList.add(new RestingHeartRateEntity((int) prepare.getLong(columnIndexOrThrow4), prepare.getLong(columnIndexOrThrow3), prepare.getText(columnIndexOrThrow), prepare.getText(columnIndexOrThrow2), prepare.getText(columnIndexOrThrow5)));
            }
            prepare.close();
            return arrayList;
        } catch (Throwable th) {
            prepare.close();
            throw th;
        }
    }
}
