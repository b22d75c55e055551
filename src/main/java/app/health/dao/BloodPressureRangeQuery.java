package app.health.dao;

import health.entity.BloodPressureEntity;
import java.util.ArrayList;
import kg.Intrinsics;
import kotlin.jvm.functions.Function1;
import v5.SQLiteConnection;
import v5.SQLiteStatement;

/**
 * Reads one device's blood_pressure rows with a timestamp from startTime to endTime, oldest first.
 */
public final class BloodPressureRangeQuery implements Function1 {
    public final String deviceId;
    public final long endTime;
    public final long startTime;

    /**
     * The constructor takes the times first and the deviceId last.
     */
    public BloodPressureRangeQuery(long j, long j2, String str) {
        this.deviceId = str;
        this.startTime = j;
        this.endTime = j2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        try {
            String deviceId = this.deviceId;
            long startTime = this.startTime;
            long endTime = this.endTime;
            SQLiteConnection connection = (SQLiteConnection) obj;
            Intrinsics.checkNotNullParameter(connection, "_connection");
            // BETWEEN includes both ends. If startTime is greater than endTime, the list is empty.
            SQLiteStatement statement = connection.prepare("SELECT * FROM blood_pressure WHERE deviceId = ? AND timestamp BETWEEN ? AND ? ORDER BY timestamp ASC");
            ArrayList list;
            try {
                statement.a0(deviceId, 1);
                statement.c(startTime, 2);
                statement.c(endTime, 3);
                // Columns are found by name, so the column order of SELECT * does not matter here.
                int deviceIdIndex = i1.g_2.e(statement, "deviceId");
                int timestampIndex = i1.g_2.e(statement, "timestamp");
                int systolicIndex = i1.g_2.e(statement, "systolic");
                int diastolicIndex = i1.g_2.e(statement, "diastolic");
                int timeStrIndex = i1.g_2.e(statement, "timeStr");
                int seqIndex = i1.g_2.e(statement, "seq");
                list = new ArrayList<>();
                while (statement.step()) {
                    String rowDeviceId = statement.getText(deviceIdIndex);
                    long timestamp = statement.getLong(timestampIndex);
                    // systolic and diastolic are narrowed from long to int.
                    int systolic = (int) statement.getLong(systolicIndex);
                    int diastolic = (int) statement.getLong(diastolicIndex);
                    String timeStr = statement.getText(timeStrIndex);
                    long seq = statement.getLong(seqIndex);
                    list.add(new BloodPressureEntity(rowDeviceId, timestamp, systolic, diastolic, timeStr, seq));
                }
            } finally {
                // Closed in finally so the statement is released even when binding or stepping
                // throws.
                statement.close();
            }
            return list;
        } catch (Throwable undeclared$) {
            // Rethrows the original throwable unchanged, checked ones included, without wrapping
            // it.
            throw rethrow$(undeclared$);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
