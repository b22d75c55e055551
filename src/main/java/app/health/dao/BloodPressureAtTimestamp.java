/*
 * Fetches the blood_pressure row for one device at an exact timestamp, packaged as a Function1
 * over an SQLiteConnection. invoke casts its argument and calls query, which binds both values,
 * maps the first row to a BloodPressureEntity or yields null, and closes the statement in finally.
 */
package app.health.dao;

import health.entity.BloodPressureEntity;
import kotlin.jvm.functions.Function1;

public final class BloodPressureAtTimestamp implements Function1 {
    public final String $deviceId;
    public final long $timestamp;

    /**
     * The constructor takes timestamp before deviceId, the reverse of the field order, so argument
     * order at call sites matters.
     */
    public BloodPressureAtTimestamp(long timestamp, String deviceId) {
        this.$deviceId = deviceId;
        this.$timestamp = timestamp;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object connection) {
        return query(this.$deviceId, this.$timestamp, (androidx.sqlite.SQLiteConnection) connection);
    }

    private static final BloodPressureEntity query(String deviceId, long timestamp, androidx.sqlite.SQLiteConnection _connection) {
        androidx.sqlite.SQLiteStatement statement = _connection.prepare("SELECT * FROM blood_pressure WHERE deviceId = ? AND timestamp = ? LIMIT 1");
        try {
            statement.bindText(1, deviceId);
            statement.bindLong(2, timestamp);
            // Indexes are resolved by column name; a missing column throws before step is called.
            int deviceIdIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "deviceId");
            int timestampIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "timestamp");
            int systolicIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "systolic");
            int diastolicIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "diastolic");
            int timeStrIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "timeStr");
            int seqIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "seq");
            // There is no ORDER BY, so when several rows share the timestamp, SQLite decides which
            // one LIMIT 1 keeps. No match returns null. systolic and diastolic are narrowed from
            // long to int.
            return statement.step() ? new BloodPressureEntity(statement.getText(deviceIdIndex), statement.getLong(timestampIndex), (int) statement.getLong(systolicIndex), (int) statement.getLong(diastolicIndex), statement.getText(timeStrIndex), statement.getLong(seqIndex)) : null;
        } finally {
            statement.close();
        }
    }
}
