/*
 * Pages through one device's activity_record rows in seq order, packaged as a Function1 that
 * receives an open SQLiteConnection. The constructor captures the device id, an exclusive seq
 * cursor, an inclusive timestamp floor and a row cap. invoke casts its argument and passes
 * everything to query, which binds the four parameters, turns each matching row into an
 * ActivityRecordEntity and closes the statement in finally, even when binding or reading throws.
 */
package app.health.dao;

import java.util.ArrayList;
import java.util.List;

import health.entity.ActivityRecordEntity;
import kotlin.jvm.functions.Function1;

public final class ActivityRecordsSinceSeq implements Function1 {
    public final String $deviceId;
    public final long $fromTimestamp;
    public final int $limit;
    public final long $afterSeq;

    /**
     * afterSeq and fromTimestamp are adjacent longs, so swapping them at a call site still
     * compiles but silently changes which rows match.
     */
    public ActivityRecordsSinceSeq(String deviceId, long afterSeq, long fromTimestamp, int limit) {
        this.$deviceId = deviceId;
        this.$afterSeq = afterSeq;
        this.$fromTimestamp = fromTimestamp;
        this.$limit = limit;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object connection) {
        return query(this.$deviceId, this.$afterSeq, this.$fromTimestamp, this.$limit, (androidx.sqlite.SQLiteConnection) connection);
    }

    private static final List<ActivityRecordEntity> query(String deviceId, long afterSeq, long fromTimestamp, int limit, androidx.sqlite.SQLiteConnection _connection) {
        // seq > ? is exclusive: with afterSeq 100 and limit 50, the result is the 50 lowest seq
        // values above 100. Passing the largest returned seq back in as afterSeq therefore reads
        // the next page without repeating rows. Each row must also have a timestamp at or after
        // fromTimestamp.
        androidx.sqlite.SQLiteStatement statement = _connection.prepare("SELECT * FROM activity_record WHERE deviceId = ? AND seq > ? AND timestamp >= ? ORDER BY seq ASC LIMIT ?");
        try {
            statement.bindText(1, deviceId);
            statement.bindLong(2, afterSeq);
            statement.bindLong(3, fromTimestamp);
            // The int limit is widened to long; SQLite treats a negative LIMIT as no upper bound.
            statement.bindLong(4, limit);
            // Columns are located by name because SELECT * follows the table's column order. A
            // renamed or dropped column makes getColumnIndexOrThrow throw before any row is read.
            int deviceIdIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "deviceId");
            int timestampIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "timestamp");
            int dateKeyIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "dateKey");
            int stepsIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "steps");
            int caloriesIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "calories");
            int distanceIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "distance");
            int exerciseDurationIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "exerciseDuration");
            int timeStrIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "timeStr");
            int seqIndex = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, "seq");
            ArrayList records = new ArrayList();
            while (statement.step()) {
                // steps, calories and exerciseDuration are read as long and narrowed to int, so
                // stored values outside the int range wrap; distance stays a double.
                records.add(new ActivityRecordEntity(statement.getText(deviceIdIndex), statement.getLong(timestampIndex), statement.getText(dateKeyIndex), (int) statement.getLong(stepsIndex), (int) statement.getLong(caloriesIndex), statement.getDouble(distanceIndex), (int) statement.getLong(exerciseDurationIndex), statement.getText(timeStrIndex), statement.getLong(seqIndex)));
            }
            return records;
        } finally {
            statement.close();
        }
    }
}
