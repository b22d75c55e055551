/*
 * Fetches the resting_hr row for one device and date key and maps it into a
 * RestingHeartRateEntity, or returns null when there is none. RestingHrDaoImpl uses it for a
 * one-shot read and also, in observeRecords, as the query a Flow re-runs on every resting_hr
 * change.
 */
package app.health.dao;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import health.entity.RestingHeartRateEntity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class RestingHrByDateQuery implements Function1 {
    public final String deviceId;
    public final String dateKey;

    public RestingHrByDateQuery(String str, String str2) {
        this.deviceId = str;
        this.dateKey = str2;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = this.deviceId;
        String str2 = this.dateKey;
        SQLiteConnection sQLiteConnection = (SQLiteConnection) obj;
        Intrinsics.checkNotNullParameter(sQLiteConnection, "_connection");
        // LIMIT 1 means only the first matching row is mapped, even if several rows share the
        // device and date.
        SQLiteStatement prepare = sQLiteConnection.prepare("SELECT * FROM resting_hr WHERE deviceId = ? AND dateKey = ? LIMIT 1");
        try {
            prepare.bindText(1, str);
            prepare.bindText(2, str2);
            // Looking columns up by name keeps the mapping independent of the order SELECT *
            // returns. A missing column throws before the step, and the catch block closes the
            // statement.
            int columnIndexOrThrow = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "deviceId");
            int columnIndexOrThrow2 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "dateKey");
            int columnIndexOrThrow3 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "timestamp");
            int columnIndexOrThrow4 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "bpm");
            int columnIndexOrThrow5 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "source");
            RestingHeartRateEntity restingHeartRateEntity = null;
            if (prepare.step()) {
                // The entity constructor takes bpm, timestamp, deviceId, dateKey and source, which
                // is not the table's column order. bpm is narrowed from long to int.
                restingHeartRateEntity = new RestingHeartRateEntity((int) prepare.getLong(columnIndexOrThrow4), prepare.getLong(columnIndexOrThrow3), prepare.getText(columnIndexOrThrow), prepare.getText(columnIndexOrThrow2), prepare.getText(columnIndexOrThrow5));
            }
            prepare.close();
            return restingHeartRateEntity;
        } catch (Throwable th) {
            prepare.close();
            throw th;
        }
    }
}
