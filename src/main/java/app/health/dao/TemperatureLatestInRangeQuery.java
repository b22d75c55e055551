/*
 * Returns the most recent temperature reading for a device within an inclusive timestamp window as
 * a TemperatureEntity, or null when the window holds no reading. It maps rows the same way as the
 * other temperature queries, but orders newest first and keeps one row.
 */
package app.health.dao;

import health.entity.TemperatureEntity;
import androidx.room.util.SQLiteStatementUtil;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

public final class TemperatureLatestInRangeQuery implements Function1 {
    public final String deviceId;
    public final long endTime;
    public final long startTime;

    /**
     * Arguments come start, end, then deviceId; swapping start and end makes BETWEEN match
     * nothing, so the result is null.
     */
    public TemperatureLatestInRangeQuery(long startTime, long endTime, String deviceId) {
        this.deviceId = deviceId;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public final Object invoke(Object input) {
        String deviceId = this.deviceId;
        long startTime = this.startTime;
        long endTime = this.endTime;
        SQLiteConnection _connection = (SQLiteConnection) input;
        Intrinsics.checkNotNullParameter(_connection, "_connection");
        SQLiteStatement statement = _connection.prepare(
                "SELECT * FROM temperature WHERE deviceId = ? AND timestamp BETWEEN ? AND ? ORDER BY timestamp DESC LIMIT 1");
        try {
            statement.bindText(1, deviceId);
            statement.bindLong(2, startTime);
            statement.bindLong(3, endTime);
            int deviceIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "deviceId");
            int timestampIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "timestamp");
            int temperatureIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "temperature");
            int timeStrIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "timeStr");
            int seqIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "seq");
            TemperatureEntity temperatureEntity = null;
            // Only one step is taken because at most one row comes back; when there is no row the
            // result stays null.
            if (statement.step()) {
                String rowDeviceId = statement.getText(deviceIdIndex);
                long timestamp = statement.getLong(timestampIndex);
                // The double column value is narrowed to float, as in the other temperature
                // readers.
                float temperature = (float) statement.getDouble(temperatureIndex);
                String timeStr = statement.getText(timeStrIndex);
                long seq = statement.getLong(seqIndex);
                temperatureEntity = new TemperatureEntity(rowDeviceId, timestamp, temperature, timeStr, seq);
            }
            return temperatureEntity;
        } finally {
            statement.close();
        }
    }
}
