/*
 * Reads one device's blood pressure rows inside a time window as a list of BloodPressureEntity,
 * oldest first. Room hands invoke an SQLiteConnection, and observeRange in BloodPressureDaoImpl
 * runs it on each Flow refresh. The statement is prepared, bound, stepped row by row and closed in
 * every case. Any exception leaves through rethrow$ unchanged.
 */
package app.health.dao;

import health.entity.BloodPressureEntity;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

public final class BloodPressureRangeQuery implements Function1 {
    public final String deviceId;
    public final long endTime;
    public final long startTime;

    /**
     * Arguments arrive as start, end, deviceId, which is not the order the fields are assigned in.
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
            // BETWEEN includes both ends. With start 1000 and end 2000, rows stamped 1000 and 2000
            // are both returned. If start exceeds end, nothing matches and the list is empty,
            // never null.
            SQLiteStatement statement = connection.prepare("SELECT * FROM blood_pressure WHERE deviceId = ? AND timestamp BETWEEN ? AND ? ORDER BY timestamp ASC");
            ArrayList list;
            try {
                statement.bindText(1, deviceId);
                statement.bindLong(2, startTime);
                statement.bindLong(3, endTime);
                // Columns are found by name because SELECT * fixes no order. A missing column
                // throws rather than reading the wrong one.
                int deviceIdIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "deviceId");
                int timestampIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "timestamp");
                int systolicIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "systolic");
                int diastolicIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "diastolic");
                int timeStrIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "timeStr");
                int seqIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "seq");
                list = new ArrayList<>();
                while (statement.step()) {
                    String rowDeviceId = statement.getText(deviceIdIndex);
                    long timestamp = statement.getLong(timestampIndex);
                    // Stored integers are read as long and narrowed to int, which keeps only the
                    // low 32 bits of a larger value.
                    int systolic = (int) statement.getLong(systolicIndex);
                    int diastolic = (int) statement.getLong(diastolicIndex);
                    String timeStr = statement.getText(timeStrIndex);
                    long seq = statement.getLong(seqIndex);
                    list.add(new BloodPressureEntity(rowDeviceId, timestamp, systolic, diastolic, timeStr, seq));
                }
            } finally {
                // Closing in finally frees the statement even when binding or reading throws.
                statement.close();
            }
            return list;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Throws the given Throwable unchanged, checked or not, by casting it to an erased type. The
     * RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
