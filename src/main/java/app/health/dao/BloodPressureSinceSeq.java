/*
 * Pages through one device's blood_pressure rows in seq order, packaged as a Function1 over an
 * SQLiteConnection. The constructor stores the device id, exclusive seq cursor, inclusive
 * timestamp floor and row cap; invoke casts its argument and hands them to query. query binds
 * them, builds a BloodPressureEntity for each row and closes the statement in finally.
 */
package app.health.dao;

import java.util.ArrayList;
import java.util.List;

import health.entity.BloodPressureEntity;
import kotlin.jvm.functions.Function1;

public final class BloodPressureSinceSeq implements Function1 {
    public final String $deviceId;
    public final long $fromTimestamp;
    public final int $limit;
    public final long $afterSeq;

    /**
     * Two adjacent long parameters: afterSeq comes first, then fromTimestamp. Swapping them
     * compiles but filters on the wrong column.
     */
    public BloodPressureSinceSeq(String deviceId, long afterSeq, long fromTimestamp, int limit) {
        this.$deviceId = deviceId;
        this.$afterSeq = afterSeq;
        this.$fromTimestamp = fromTimestamp;
        this.$limit = limit;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object connection) {
        return query(this.$deviceId, this.$afterSeq, this.$fromTimestamp, this.$limit, (androidx.sqlite.SQLiteConnection) connection);
    }

    private static final List<BloodPressureEntity> query(String deviceId, long afterSeq, long fromTimestamp, int limit, androidx.sqlite.SQLiteConnection _connection) {
        // With afterSeq 40 and limit 10, rows with seq 41 and up come back, at most 10, ascending.
        // Reusing the last seq as the next afterSeq continues the scan, and rows before
        // fromTimestamp are skipped. A negative limit removes the cap in SQLite.
        androidx.sqlite.SQLiteStatement statement = _connection.prepare("SELECT * FROM blood_pressure WHERE deviceId = ? AND seq > ? AND timestamp >= ? ORDER BY seq ASC LIMIT ?");
        try {
            statement.bindText(1, deviceId);
            statement.bindLong(2, afterSeq);
            statement.bindLong(3, fromTimestamp);
            statement.bindLong(4, limit);
            int deviceIdIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "deviceId");
            int timestampIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "timestamp");
            int systolicIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "systolic");
            int diastolicIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "diastolic");
            int timeStrIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "timeStr");
            int seqIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "seq");
            ArrayList records = new ArrayList();
            while (statement.step()) {
                // systolic and diastolic are narrowed from long to int, and seq is kept as long so
                // the cursor can be fed back unchanged.
                records.add(new BloodPressureEntity(statement.getText(deviceIdIndex), statement.getLong(timestampIndex), (int) statement.getLong(systolicIndex), (int) statement.getLong(diastolicIndex), statement.getText(timeStrIndex), statement.getLong(seqIndex)));
            }
            return records;
        } finally {
            statement.close();
        }
    }
}
