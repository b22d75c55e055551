/*
 * Finds the newest blood_pressure row for a device within an inclusive timestamp range, packaged
 * as a Function1 over an SQLiteConnection. invoke casts its argument and calls query, which binds
 * device and bounds, maps the single row to a BloodPressureEntity or returns null, and closes the
 * statement in finally.
 */
package app.health.dao;

import health.entity.BloodPressureEntity;
import kotlin.jvm.functions.Function1;

public final class LatestBloodPressureInRange implements Function1 {
    public final String $deviceId;
    public final long $from;
    public final long $to;

    /**
     * The constructor takes from and to before deviceId, the reverse of the field declarations.
     */
    public LatestBloodPressureInRange(long from, long to, String deviceId) {
        this.$deviceId = deviceId;
        this.$from = from;
        this.$to = to;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object connection) {
        return query(this.$deviceId, this.$from, this.$to, (androidx.sqlite.SQLiteConnection) connection);
    }

    private static final BloodPressureEntity query(String deviceId, long from, long to, androidx.sqlite.SQLiteConnection _connection) {
        // Descending order with LIMIT 1 keeps the latest timestamp: for rows at 100, 150 and 180
        // with range 100 to 160, the row at 150 is returned. Both bounds are inclusive, and an
        // empty range gives null.
        androidx.sqlite.SQLiteStatement statement = _connection.prepare("SELECT * FROM blood_pressure WHERE deviceId = ? AND timestamp BETWEEN ? AND ? ORDER BY timestamp DESC LIMIT 1");
        try {
            statement.bindText(1, deviceId);
            statement.bindLong(2, from);
            statement.bindLong(3, to);
            // Indexes are looked up by name, so a missing column throws before step is called.
            int deviceIdIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "deviceId");
            int timestampIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "timestamp");
            int systolicIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "systolic");
            int diastolicIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "diastolic");
            int timeStrIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "timeStr");
            int seqIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "seq");
            // systolic and diastolic are narrowed from long to int, and seq is kept as long.
            return statement.step() ? new BloodPressureEntity(statement.getText(deviceIdIndex), statement.getLong(timestampIndex), (int) statement.getLong(systolicIndex), (int) statement.getLong(diastolicIndex), statement.getText(timeStrIndex), statement.getLong(seqIndex)) : null;
        } finally {
            statement.close();
        }
    }
}
