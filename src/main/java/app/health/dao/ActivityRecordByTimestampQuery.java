/*
 * Loads at most one activity_record row that matches both a device and an exact timestamp, and
 * maps it into an ActivityRecordEntity. It returns null when nothing matches. Column positions are
 * resolved by name before the statement is stepped, and the prepared statement is closed whether
 * the mapping succeeds or throws.
 */
package app.health.dao;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import health.entity.ActivityRecordEntity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityRecordByTimestampQuery implements Function1 {
    public final String deviceId;
    public final long timestamp;

    /**
     * Takes the timestamp first and the device id second, so callers must pass (timestamp,
     * deviceId).
     */
    public ActivityRecordByTimestampQuery(long j, String str) {
        this.deviceId = str;
        this.timestamp = j;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = this.deviceId;
        long j = this.timestamp;
        SQLiteConnection sQLiteConnection = (SQLiteConnection) obj;
        Intrinsics.checkNotNullParameter(sQLiteConnection, "_connection");
        SQLiteStatement prepare = sQLiteConnection.prepare("SELECT * FROM activity_record WHERE deviceId = ? AND timestamp = ? LIMIT 1");
        try {
            prepare.bindText(1, str);
            prepare.bindLong(2, j);
            // Looking columns up by name keeps the mapping correct whatever order SELECT * returns
            // them in. A missing column throws here, before any row is read, and the catch block
            // still closes the statement.
            int columnIndexOrThrow = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "deviceId");
            int columnIndexOrThrow2 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "timestamp");
            int columnIndexOrThrow3 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "dateKey");
            int columnIndexOrThrow4 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "steps");
            int columnIndexOrThrow5 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "calories");
            int columnIndexOrThrow6 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "distance");
            int columnIndexOrThrow7 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "exerciseDuration");
            int columnIndexOrThrow8 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "timeStr");
            int columnIndexOrThrow9 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "seq");
            ActivityRecordEntity activityRecordEntity = null;
            if (prepare.step()) {
                // The constructor arguments follow the table's column order. steps, calories and
                // exerciseDuration are read as 64-bit values and narrowed to int, so a stored
                // value above Integer.MAX_VALUE wraps. distance is read as a double and seq stays
                // a long.
                activityRecordEntity = new ActivityRecordEntity(prepare.getText(columnIndexOrThrow), prepare.getLong(columnIndexOrThrow2), prepare.getText(columnIndexOrThrow3), (int) prepare.getLong(columnIndexOrThrow4), (int) prepare.getLong(columnIndexOrThrow5), prepare.getDouble(columnIndexOrThrow6), (int) prepare.getLong(columnIndexOrThrow7), prepare.getText(columnIndexOrThrow8), prepare.getLong(columnIndexOrThrow9));
            }
            prepare.close();
            return activityRecordEntity;
        } catch (Throwable th) {
            prepare.close();
            throw th;
        }
    }
}
