package app.health.dao;

import java.util.ArrayList;

import health.entity.TemperatureEntity;
import i1.SQLUtil;
import kg.Intrinsics;
import kotlin.jvm.functions.Function1;
import v5.SQLiteConnection;
import v5.SQLiteStatement;

/**
 * Returns every temperature row for a device with timestamp in the inclusive range from startTime
 * to endTime, oldest first. The list is empty when none match.
 */
public final class TemperatureRangeQuery implements Function1 {
    public final String deviceId;
    public final long endTime;
    public final long startTime;

    /**
     * Bounds come before deviceId. If startTime is greater than endTime, BETWEEN matches nothing
     * and the list is empty.
     */
    public TemperatureRangeQuery(long startTime, long endTime, String deviceId) {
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
        SQLiteStatement statement = _connection.H0(
                "SELECT * FROM temperature WHERE deviceId = ? AND timestamp BETWEEN ? AND ? ORDER BY timestamp ASC");
        try {
            statement.a0(deviceId, 1);
            statement.c(startTime, 2);
            statement.c(endTime, 3);
            int deviceIdIndex = SQLUtil.e(statement, "deviceId");
            int timestampIndex = SQLUtil.e(statement, "timestamp");
            int temperatureIndex = SQLUtil.e(statement, "temperature");
            int timeStrIndex = SQLUtil.e(statement, "timeStr");
            int seqIndex = SQLUtil.e(statement, "seq");
            ArrayList arrayList = new ArrayList();
            while (statement.C0()) {
                String rowDeviceId = statement.b0(deviceIdIndex);
                long timestamp = statement.getLong(timestampIndex);
                // Narrowed from double to float, so precision beyond float is dropped.
                float temperature = (float) statement.getDouble(temperatureIndex);
                String timeStr = statement.b0(timeStrIndex);
                long seq = statement.getLong(seqIndex);
                arrayList.add(new TemperatureEntity(rowDeviceId, timestamp, temperature, timeStr, seq));
            }
            return arrayList;
        } finally {
            statement.close();
        }
    }
}
