package app.health.dao;

import java.util.ArrayList;
import java.util.List;

import health.entity.ActivityRecordEntity;
import kotlin.jvm.functions.Function1;

/**
 * Reads one page of a device's activity records for incremental sync, ordered by seq.
 */
public final class ActivityRecordsSinceSeq implements Function1 {
    public final String $deviceId;
    public final long $fromTimestamp;
    public final int $limit;
    public final long $afterSeq;

    public ActivityRecordsSinceSeq(String deviceId, long afterSeq, long fromTimestamp, int limit) {
        this.$deviceId = deviceId;
        this.$afterSeq = afterSeq;
        this.$fromTimestamp = fromTimestamp;
        this.$limit = limit;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object connection) {
        return query(this.$deviceId, this.$afterSeq, this.$fromTimestamp, this.$limit, (v5.a_2) connection);
    }

    private static final List<ActivityRecordEntity> query(String deviceId, long afterSeq, long fromTimestamp, int limit, v5.a_2 _connection) {
        // seq > afterSeq excludes the row already held, so the last element's seq serves as the
        // next afterSeq. Rows older than fromTimestamp are skipped even when their seq is newer.
        // At most limit rows come back.
        v5.c_2 statement = _connection.H0("SELECT * FROM activity_record WHERE deviceId = ? AND seq > ? AND timestamp >= ? ORDER BY seq ASC LIMIT ?");
        try {
            statement.a0(deviceId, 1);
            statement.c(afterSeq, 2);
            statement.c(fromTimestamp, 3);
            statement.c(limit, 4);
            int deviceIdIndex = i1.g_2.e(statement, "deviceId");
            int timestampIndex = i1.g_2.e(statement, "timestamp");
            int dateKeyIndex = i1.g_2.e(statement, "dateKey");
            int stepsIndex = i1.g_2.e(statement, "steps");
            int caloriesIndex = i1.g_2.e(statement, "calories");
            int distanceIndex = i1.g_2.e(statement, "distance");
            int exerciseDurationIndex = i1.g_2.e(statement, "exerciseDuration");
            int timeStrIndex = i1.g_2.e(statement, "timeStr");
            int seqIndex = i1.g_2.e(statement, "seq");
            ArrayList records = new ArrayList();
            while (statement.C0()) {
                // distance is read as a double. Steps, calories and exerciseDuration are narrowed
                // from long to int and wrap outside the int range.
                records.add(new ActivityRecordEntity(statement.b0(deviceIdIndex), statement.getLong(timestampIndex), statement.b0(dateKeyIndex), (int) statement.getLong(stepsIndex), (int) statement.getLong(caloriesIndex), statement.getDouble(distanceIndex), (int) statement.getLong(exerciseDurationIndex), statement.b0(timeStrIndex), statement.getLong(seqIndex)));
            }
            return records;
        } finally {
            statement.close();
        }
    }
}
