/*
 * Looks up one temperature row by deviceId and exact timestamp and maps it to a TemperatureEntity,
 * returning null when nothing matches. The statement is opened and closed within a single invoke
 * call.
 */
package app.health.dao;

import health.entity.TemperatureEntity;
import androidx.room.util.SQLiteStatementUtil;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

public final class TemperatureByTimeQuery implements Function1 {
    public final String deviceId;
    public final long timestamp;

    /**
     * Constructor arguments come timestamp first, then deviceId, unlike the field order.
     */
    public TemperatureByTimeQuery(long timestamp, String deviceId) {
        this.deviceId = deviceId;
        this.timestamp = timestamp;
    }

    @Override
    public final Object invoke(Object input) {
        String deviceId = this.deviceId;
        long timestamp = this.timestamp;
        SQLiteConnection _connection = (SQLiteConnection) input;
        Intrinsics.checkNotNullParameter(_connection, "_connection");
        SQLiteStatement statement = _connection.prepare(
                "SELECT * FROM temperature WHERE deviceId = ? AND timestamp = ? LIMIT 1");
        try {
            statement.bindText(1, deviceId);
            statement.bindLong(2, timestamp);
            // The query selects every column, so columns are found by name; a missing column
            // throws rather than reading the wrong one.
            int deviceIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "deviceId");
            int timestampIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "timestamp");
            int temperatureIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "temperature");
            int timeStrIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "timeStr");
            int seqIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "seq");
            TemperatureEntity temperatureEntity = null;
            if (statement.step()) {
                String rowDeviceId = statement.getText(deviceIdIndex);
                long rowTimestamp = statement.getLong(timestampIndex);
                // The stored value is read as a double and narrowed to float, which keeps only
                // about seven significant digits.
                float temperature = (float) statement.getDouble(temperatureIndex);
                String timeStr = statement.getText(timeStrIndex);
                long seq = statement.getLong(seqIndex);
                temperatureEntity = new TemperatureEntity(rowDeviceId, rowTimestamp, temperature, timeStr, seq);
            }
            return temperatureEntity;
        } finally {
            // Closing in finally runs whether the read succeeds or throws.
            statement.close();
        }
    }
}
