package app.health.dao;

import java.util.ArrayList;
import java.util.List;

import health.entity.HrvEntity;
import kotlin.jvm.functions.Function1;

/**
 * Reads one page of a device's HRV rows for incremental sync, ordered by seq.
 */
public final class HrvSinceSeq implements Function1 {
    public final String $deviceId;
    public final long $fromTimestamp;
    public final int $limit;
    public final long $afterSeq;

    public HrvSinceSeq(String deviceId, long afterSeq, long fromTimestamp, int limit) {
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
     * seq > afterSeq excludes the row already held, and the last element's seq serves as the next
     * afterSeq. Rows before fromTimestamp are skipped even with a newer seq. At most limit rows
     * come back.
     */
    private static final List<HrvEntity> query(String deviceId, long afterSeq, long fromTimestamp, int limit, v5.a_2 _connection) {
        v5.c_2 statement = _connection.H0("SELECT * FROM hrv WHERE deviceId = ? AND seq > ? AND timestamp >= ? ORDER BY seq ASC LIMIT ?");
        try {
            statement.a0(deviceId, 1);
            statement.c(afterSeq, 2);
            statement.c(fromTimestamp, 3);
            statement.c(limit, 4);
            int deviceIdIndex = i1.g_2.e(statement, "deviceId");
            int timestampIndex = i1.g_2.e(statement, "timestamp");
            int hrvIndex = i1.g_2.e(statement, "hrv");
            int timeStrIndex = i1.g_2.e(statement, "timeStr");
            int seqIndex = i1.g_2.e(statement, "seq");
            ArrayList records = new ArrayList();
            while (statement.C0()) {
                // hrv is narrowed from long to int and wraps outside the int range.
                records.add(new HrvEntity(statement.b0(deviceIdIndex), statement.getLong(timestampIndex), (int) statement.getLong(hrvIndex), statement.b0(timeStrIndex), statement.getLong(seqIndex)));
            }
            return records;
        } finally {
            statement.close();
        }
    }
}
