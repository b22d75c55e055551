package app.health.dao;

import health.entity.HrvEntity;
import kotlin.jvm.functions.Function1;

/**
 * Returns the most recent HRV row of one device within [from, to].
 */
public final class LatestHrvInRange implements Function1 {
    public final String $deviceId;
    public final long $from;
    public final long $to;

    public LatestHrvInRange(long from, long to, String deviceId) {
        this.$deviceId = deviceId;
        this.$from = from;
        this.$to = to;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object connection) {
        return query(this.$deviceId, this.$from, this.$to, (v5.a_2) connection);
    }

    private static final HrvEntity query(String deviceId, long from, long to, v5.a_2 _connection) {
        // DESC with LIMIT 1 picks the greatest timestamp, and BETWEEN includes both ends. When two
        // rows share that timestamp, the SQL does not fix which one is returned.
        v5.c_2 statement = _connection.H0("SELECT * FROM hrv WHERE deviceId = ? AND timestamp BETWEEN ? AND ? ORDER BY timestamp DESC LIMIT 1");
        try {
            statement.a0(deviceId, 1);
            statement.c(from, 2);
            statement.c(to, 3);
            int deviceIdIndex = i1.g_2.e(statement, "deviceId");
            int timestampIndex = i1.g_2.e(statement, "timestamp");
            int hrvIndex = i1.g_2.e(statement, "hrv");
            int timeStrIndex = i1.g_2.e(statement, "timeStr");
            int seqIndex = i1.g_2.e(statement, "seq");
            // The second branch yields null, so callers must handle a null result.
            return statement.C0() ? new HrvEntity(statement.b0(deviceIdIndex), statement.getLong(timestampIndex), (int) statement.getLong(hrvIndex), statement.b0(timeStrIndex), statement.getLong(seqIndex)) : null;
        } finally {
            statement.close();
        }
    }
}
