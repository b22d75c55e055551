/*
 * Looks up at most one heart_rate row for a device at an exact timestamp and returns it as a
 * HeartRateEntity, or null when there is none. The statement is closed whether or not a row is
 * found.
 */
package app.health.dao;

import kotlin.jvm.functions.Function1;
import androidx.room.util.SQLiteStatementUtil;
import kotlin.jvm.internal.Intrinsics;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import health.entity.HeartRateEntity;

public final class HeartRateByTimestampQuery implements Function1 {

    public final String deviceId;
    public final long timestamp;

    /**
     * The parameters come timestamp first, then device, which is the reverse of the field order.
     */
    public HeartRateByTimestampQuery(long timestamp, String deviceId) {
        this.deviceId = deviceId;
        this.timestamp = timestamp;
    }

    @Override
    public final Object invoke(Object obj) {
        String deviceId = this.deviceId;
        long timestamp = this.timestamp;
        SQLiteConnection connection = (SQLiteConnection) obj;
        Intrinsics.checkNotNullParameter(connection, "_connection");
        // With LIMIT 1, only the first match is read, even if several rows share the same device
        // and timestamp.
        SQLiteStatement statement = connection.prepare("SELECT * FROM heart_rate WHERE deviceId = ? AND timestamp = ? LIMIT 1");
        try {
            statement.bindText(1, deviceId);
            statement.bindLong(2, timestamp);
            // Indexes are looked up by name because SELECT * fixes no column order. A missing
            // column throws before stepping.
            int deviceIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "deviceId");
            int timestampColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "timestamp");
            int heartRateColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "heartRate");
            int timeStrColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "timeStr");
            int seqColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "seq");
            HeartRateEntity heartRateEntity = null;
            if (statement.step()) {
                // heartRate is read as a long and narrowed to int, while timestamp and seq stay
                // longs.
                heartRateEntity = new HeartRateEntity(statement.getText(deviceIdColumn), statement.getLong(timestampColumn), (int) statement.getLong(heartRateColumn), statement.getText(timeStrColumn), statement.getLong(seqColumn));
            }
            return heartRateEntity;
        } finally {
            statement.close();
        }
    }
}
