package app.health.dao;

import java.util.ArrayList;
import java.util.List;

import health.entity.MotionRecordEntity;
import kotlin.jvm.functions.Function1;

/**
 * Reads one page of a device's motion records for incremental sync. Paging uses seq, not
 * timestamp.
 */
public final class MotionRecordsSinceSeq implements Function1 {
    public final String $deviceId;
    public final long $fromTimestamp;
    public final int $limit;
    public final long $afterSeq;

    public MotionRecordsSinceSeq(String deviceId, long afterSeq, long fromTimestamp, int limit) {
        this.$deviceId = deviceId;
        this.$afterSeq = afterSeq;
        this.$fromTimestamp = fromTimestamp;
        this.$limit = limit;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object connection) {
        return query(this.$deviceId, this.$afterSeq, this.$fromTimestamp, this.$limit, (v5.a_2) connection);
    }

    /**
     * seq > afterSeq excludes the row already held, so passing the last seq received returns only
     * newer rows. Ascending seq order makes the last element's seq the next afterSeq. Rows older
     * than fromTimestamp are skipped even when their seq is newer. A page shorter than limit means
     * nothing more matched.
     */
    private static final List<MotionRecordEntity> query(String deviceId, long afterSeq, long fromTimestamp, int limit, v5.a_2 _connection) {
        v5.c_2 statement = _connection.H0("SELECT * FROM motion_record WHERE deviceId = ? AND seq > ? AND timestamp >= ? ORDER BY seq ASC LIMIT ?");
        try {
            // The positions 1 to 4 follow the placeholder order in the SQL, so reordering the
            // WHERE clause means renumbering these.
            statement.a0(deviceId, 1);
            statement.c(afterSeq, 2);
            statement.c(fromTimestamp, 3);
            statement.c(limit, 4);
            int deviceIdIndex = i1.g_2.e(statement, "deviceId");
            int timestampIndex = i1.g_2.e(statement, "timestamp");
            int dateKeyIndex = i1.g_2.e(statement, "dateKey");
            int shake1Index = i1.g_2.e(statement, "shake1");
            int shake2Index = i1.g_2.e(statement, "shake2");
            int shake3Index = i1.g_2.e(statement, "shake3");
            int shake4Index = i1.g_2.e(statement, "shake4");
            int shake5Index = i1.g_2.e(statement, "shake5");
            int wearStateIndex = i1.g_2.e(statement, "wearState");
            int timeStrIndex = i1.g_2.e(statement, "timeStr");
            int spo2Index = i1.g_2.e(statement, "spo2");
            int hrIndex = i1.g_2.e(statement, "hr");
            int systolicIndex = i1.g_2.e(statement, "systolic");
            int diastolicIndex = i1.g_2.e(statement, "diastolic");
            int fatigueIndex = i1.g_2.e(statement, "fatigue");
            int seqIndex = i1.g_2.e(statement, "seq");
            ArrayList records = new ArrayList();
            while (statement.C0()) {
                // Integer columns are read as long and narrowed to int, so stored values outside
                // the int range wrap.
                records.add(new MotionRecordEntity(statement.b0(deviceIdIndex), statement.getLong(timestampIndex), statement.b0(dateKeyIndex), (int) statement.getLong(shake1Index), (int) statement.getLong(shake2Index), (int) statement.getLong(shake3Index), (int) statement.getLong(shake4Index), (int) statement.getLong(shake5Index), (int) statement.getLong(wearStateIndex), statement.b0(timeStrIndex), (int) statement.getLong(spo2Index), (int) statement.getLong(hrIndex), (int) statement.getLong(systolicIndex), (int) statement.getLong(diastolicIndex), (int) statement.getLong(fatigueIndex), statement.getLong(seqIndex)));
            }
            return records;
        } finally {
            statement.close();
        }
    }
}
