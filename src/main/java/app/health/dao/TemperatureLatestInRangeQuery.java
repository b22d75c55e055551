package app.health.dao;

import health.entity.TemperatureEntity;
import i1.SQLUtil;
import kg.Intrinsics;
import kotlin.jvm.functions.Function1;
import v5.SQLiteConnection;
import v5.SQLiteStatement;

/**
 * Returns the newest temperature row within the inclusive range, or null when the range holds
 * none.
 */
public final class TemperatureLatestInRangeQuery implements Function1 {
    public final String deviceId;
    public final long endTime;
    public final long startTime;

    /**
     * Bounds come first and deviceId last.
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
        Intrinsics.e(_connection, "_connection");
        // DESC with LIMIT 1 picks the largest timestamp. For start 100 and end 200, with rows at
        // 150 and 200, the row at 200 is returned. Two rows sharing that timestamp leave the
        // choice open.
        SQLiteStatement statement = _connection.H0(
                "SELECT * FROM temperature WHERE deviceId = ? AND timestamp BETWEEN ? AND ? ORDER BY timestamp DESC LIMIT 1");
        try {
            statement.a0(deviceId, 1);
            statement.c(startTime, 2);
            statement.c(endTime, 3);
            int deviceIdIndex = SQLUtil.e(statement, "deviceId");
            int timestampIndex = SQLUtil.e(statement, "timestamp");
            int temperatureIndex = SQLUtil.e(statement, "temperature");
            int timeStrIndex = SQLUtil.e(statement, "timeStr");
            int seqIndex = SQLUtil.e(statement, "seq");
            TemperatureEntity temperatureEntity = null;
            if (statement.C0()) {
                String rowDeviceId = statement.b0(deviceIdIndex);
                long timestamp = statement.getLong(timestampIndex);
                float temperature = (float) statement.getDouble(temperatureIndex);
                String timeStr = statement.b0(timeStrIndex);
                long seq = statement.getLong(seqIndex);
                temperatureEntity = new TemperatureEntity(rowDeviceId, timestamp, temperature, timeStr, seq);
            }
            return temperatureEntity;
        } finally {
            statement.close();
        }
    }
}
