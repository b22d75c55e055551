/*
 * Pages through one device's motion_record rows in seq order, packaged as a Function1 over an
 * SQLiteConnection. The constructor stores the device id, an exclusive seq cursor, an inclusive
 * timestamp floor and a row cap. invoke casts its argument and calls query, which binds them and
 * resolves sixteen columns by name. query then converts each row into a MotionRecordEntity and
 * closes the statement in finally, even if a lookup or read throws.
 */
package app.health.dao;

import java.util.ArrayList;
import java.util.List;

import health.entity.MotionRecordEntity;
import kotlin.jvm.functions.Function1;

public final class MotionRecordsSinceSeq implements Function1 {
    public final String $deviceId;
    public final long $fromTimestamp;
    public final int $limit;
    public final long $afterSeq;

    /**
     * afterSeq precedes fromTimestamp, and both are long, so swapping them at a call site compiles
     * but filters on the wrong column.
     */
    public MotionRecordsSinceSeq(String deviceId, long afterSeq, long fromTimestamp, int limit) {
        this.$deviceId = deviceId;
        this.$afterSeq = afterSeq;
        this.$fromTimestamp = fromTimestamp;
        this.$limit = limit;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object connection) {
        return query(this.$deviceId, this.$afterSeq, this.$fromTimestamp, this.$limit, (androidx.sqlite.SQLiteConnection) connection);
    }

    private static final List<MotionRecordEntity> query(String deviceId, long afterSeq, long fromTimestamp, int limit, androidx.sqlite.SQLiteConnection _connection) {
        // seq > ? excludes the cursor itself: afterSeq 200 and limit 100 return up to 100 rows
        // from seq 201 upward, ascending, each with timestamp at or after fromTimestamp. Feeding
        // the largest returned seq back in continues the scan without repeats.
        androidx.sqlite.SQLiteStatement statement = _connection.prepare("SELECT * FROM motion_record WHERE deviceId = ? AND seq > ? AND timestamp >= ? ORDER BY seq ASC LIMIT ?");
        try {
            statement.bindText(1, deviceId);
            statement.bindLong(2, afterSeq);
            statement.bindLong(3, fromTimestamp);
            // limit is widened to long; SQLite treats a negative LIMIT as no cap.
            statement.bindLong(4, limit);
            // Every column is located by name because SELECT * follows the table's own order. Any
            // renamed or dropped column makes getColumnIndexOrThrow throw before the first row is
            // stepped.
            int deviceIdIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "deviceId");
            int timestampIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "timestamp");
            int dateKeyIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "dateKey");
            int shake1Index = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "shake1");
            int shake2Index = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "shake2");
            int shake3Index = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "shake3");
            int shake4Index = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "shake4");
            int shake5Index = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "shake5");
            int wearStateIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "wearState");
            int timeStrIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "timeStr");
            int spo2Index = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "spo2");
            int hrIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "hr");
            int systolicIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "systolic");
            int diastolicIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "diastolic");
            int fatigueIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "fatigue");
            int seqIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "seq");
            ArrayList records = new ArrayList();
            while (statement.step()) {
                // Constructor order matters: after deviceId, timestamp and dateKey come shake1 to
                // shake5 and wearState, then timeStr, then spo2, hr, systolic, diastolic and
                // fatigue, then seq. All the numeric fields except timestamp and seq are narrowed
                // from long to int, so stored values beyond the int range wrap.
                records.add(new MotionRecordEntity(statement.getText(deviceIdIndex), statement.getLong(timestampIndex), statement.getText(dateKeyIndex), (int) statement.getLong(shake1Index), (int) statement.getLong(shake2Index), (int) statement.getLong(shake3Index), (int) statement.getLong(shake4Index), (int) statement.getLong(shake5Index), (int) statement.getLong(wearStateIndex), statement.getText(timeStrIndex), (int) statement.getLong(spo2Index), (int) statement.getLong(hrIndex), (int) statement.getLong(systolicIndex), (int) statement.getLong(diastolicIndex), (int) statement.getLong(fatigueIndex), statement.getLong(seqIndex)));
            }
            // When no row matches, the list is empty rather than null.
            return records;
        } finally {
            statement.close();
        }
    }
}
