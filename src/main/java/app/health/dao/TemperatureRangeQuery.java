/*
 * Collects every temperature reading for one device whose timestamp lies in an inclusive window,
 * oldest first, as a list of TemperatureEntity. The list is empty, not null, when nothing falls in
 * the window. The statement is closed before invoke returns or throws.
 */
package app.health.dao;

import java.util.ArrayList;

import health.entity.TemperatureEntity;
import androidx.room.util.SQLiteStatementUtil;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

public final class TemperatureRangeQuery implements Function1 {
    public final String deviceId;
    public final long endTime;
    public final long startTime;

    /**
     * Takes startTime, endTime, then deviceId; a start above the end yields an empty list, because
     * BETWEEN then matches nothing.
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
        Intrinsics.checkNotNullParameter(_connection, "_connection");
        SQLiteStatement statement = _connection.prepare(
                "SELECT * FROM temperature WHERE deviceId = ? AND timestamp BETWEEN ? AND ? ORDER BY timestamp ASC");
        try {
            statement.bindText(1, deviceId);
            statement.bindLong(2, startTime);
            statement.bindLong(3, endTime);
            int deviceIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "deviceId");
            int timestampIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "timestamp");
            int temperatureIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "temperature");
            int timeStrIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "timeStr");
            int seqIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "seq");
            ArrayList arrayList = new ArrayList();
            // Each step moves to the next row in timestamp order and returns false after the last
            // one, which ends the loop.
            while (statement.step()) {
                String rowDeviceId = statement.getText(deviceIdIndex);
                long timestamp = statement.getLong(timestampIndex);
                // The double column value is narrowed to float for the entity, keeping about seven
                // significant digits.
                float temperature = (float) statement.getDouble(temperatureIndex);
                String timeStr = statement.getText(timeStrIndex);
                long seq = statement.getLong(seqIndex);
                arrayList.add(new TemperatureEntity(rowDeviceId, timestamp, temperature, timeStr, seq));
            }
            return arrayList;
        } finally {
            statement.close();
        }
    }
}
