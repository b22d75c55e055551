/*
 * Returns the newest heart_rate reading for a device within an inclusive time window, as a
 * HeartRateEntity, or null if the window is empty. The query runs on a connection Room supplies,
 * and the statement is always closed afterwards.
 */
package app.health.dao;

import kotlin.jvm.functions.Function1;
import androidx.room.util.SQLiteStatementUtil;
import kotlin.jvm.internal.Intrinsics;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import health.entity.HeartRateEntity;

public final class HeartRateLatestInRangeQuery implements Function1 {

    public final String deviceId;
    public final long startTime;
    public final long endTime;

    /**
     * The window bounds come before the device, in the order start, end, device.
     */
    public HeartRateLatestInRangeQuery(long startTime, long endTime, String deviceId) {
        this.deviceId = deviceId;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public final Object invoke(Object obj) {
        String deviceId = this.deviceId;
        long startTime = this.startTime;
        long endTime = this.endTime;
        SQLiteConnection connection = (SQLiteConnection) obj;
        Intrinsics.checkNotNullParameter(connection, "_connection");
        // BETWEEN includes both ends, and DESC with LIMIT 1 keeps only the newest row. For
        // example, with rows at 100, 200 and 300 and a window of 100 to 250, the result is the row
        // at 200. If startTime is greater than endTime, nothing matches and null is returned.
        SQLiteStatement statement = connection.prepare("SELECT * FROM heart_rate WHERE deviceId = ? AND timestamp BETWEEN ? AND ? ORDER BY timestamp DESC LIMIT 1");
        try {
            statement.bindText(1, deviceId);
            statement.bindLong(2, startTime);
            statement.bindLong(3, endTime);
            // Indexes are resolved by name because SELECT * fixes no column order.
            int deviceIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "deviceId");
            int timestampColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "timestamp");
            int heartRateColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "heartRate");
            int timeStrColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "timeStr");
            int seqColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "seq");
            HeartRateEntity heartRateEntity = null;
            if (statement.step()) {
                // heartRate is narrowed from long to int, and seq stays a long.
                heartRateEntity = new HeartRateEntity(statement.getText(deviceIdColumn), statement.getLong(timestampColumn), (int) statement.getLong(heartRateColumn), statement.getText(timeStrColumn), statement.getLong(seqColumn));
            }
            return heartRateEntity;
        } finally {
            statement.close();
        }
    }
}
