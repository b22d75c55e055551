package app.health.dao;

import java.util.ArrayList;
import java.util.List;

import health.entity.BloodPressureEntity;
import kotlin.jvm.functions.Function1;

/**
 * Reads one page of a device's blood pressure rows for incremental sync, ordered by seq.
 */
public final class BloodPressureSinceSeq implements Function1 {
    public final String $deviceId;
    public final long $fromTimestamp;
    public final int $limit;
    public final long $afterSeq;

    public BloodPressureSinceSeq(String deviceId, long afterSeq, long fromTimestamp, int limit) {
        this.$deviceId = deviceId;
        this.$afterSeq = afterSeq;
        this.$fromTimestamp = fromTimestamp;
        this.$limit = limit;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object connection) {
        return query(this.$deviceId, this.$afterSeq, this.$fromTimestamp, this.$limit, (v5.a_2) connection);
    }

    private static final List<BloodPressureEntity> query(String deviceId, long afterSeq, long fromTimestamp, int limit, v5.a_2 _connection) {
        // seq > afterSeq excludes the row already held, and the last element's seq is the next
        // afterSeq. Rows older than fromTimestamp are skipped even with a newer seq. At most limit
        // rows come back, and a shorter page means nothing more matched.
        v5.c_2 statement = _connection.H0("SELECT * FROM blood_pressure WHERE deviceId = ? AND seq > ? AND timestamp >= ? ORDER BY seq ASC LIMIT ?");
        try {
            statement.a0(deviceId, 1);
            statement.c(afterSeq, 2);
            statement.c(fromTimestamp, 3);
            statement.c(limit, 4);
            int deviceIdIndex = i1.g_2.e(statement, "deviceId");
            int timestampIndex = i1.g_2.e(statement, "timestamp");
            int systolicIndex = i1.g_2.e(statement, "systolic");
            int diastolicIndex = i1.g_2.e(statement, "diastolic");
            int timeStrIndex = i1.g_2.e(statement, "timeStr");
            int seqIndex = i1.g_2.e(statement, "seq");
            ArrayList records = new ArrayList();
            while (statement.C0()) {
                // systolic and diastolic are narrowed from long to int and wrap outside the int
                // range.
                records.add(new BloodPressureEntity(statement.b0(deviceIdIndex), statement.getLong(timestampIndex), (int) statement.getLong(systolicIndex), (int) statement.getLong(diastolicIndex), statement.b0(timeStrIndex), statement.getLong(seqIndex)));
            }
            return records;
        } finally {
            statement.close();
        }
    }
}
