package app.health.dao;

import java.util.ArrayList;
import java.util.List;

import health.entity.HrvEntity;
import kotlin.jvm.functions.Function1;

/**
 * Returns all HRV rows of one device with timestamp in [from, to], oldest first. It runs the same
 * SQL as HrvRangeAscQuery.
 */
public final class HrvRangeAscListQuery implements Function1 {
    public final String $deviceId;
    public final long $from;
    public final long $to;

    /**
     * The constructor takes deviceId last, while query takes it first.
     */
    public HrvRangeAscListQuery(long from, long to, String deviceId) {
        this.$deviceId = deviceId;
        this.$from = from;
        this.$to = to;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object connection) {
        return query(this.$deviceId, this.$from, this.$to, (v5.a_2) connection);
    }

    private static final List<HrvEntity> query(String deviceId, long from, long to, v5.a_2 _connection) {
        // BETWEEN includes both ends. A from greater than to yields an empty list.
        v5.c_2 statement = _connection.H0("SELECT * FROM hrv WHERE deviceId = ? AND timestamp BETWEEN ? AND ? ORDER BY timestamp ASC");
        try {
            statement.a0(deviceId, 1);
            statement.c(from, 2);
            statement.c(to, 3);
            int deviceIdIndex = i1.g_2.e(statement, "deviceId");
            int timestampIndex = i1.g_2.e(statement, "timestamp");
            int hrvIndex = i1.g_2.e(statement, "hrv");
            int timeStrIndex = i1.g_2.e(statement, "timeStr");
            int seqIndex = i1.g_2.e(statement, "seq");
            ArrayList records = new ArrayList();
            while (statement.C0()) {
                records.add(new HrvEntity(statement.b0(deviceIdIndex), statement.getLong(timestampIndex), (int) statement.getLong(hrvIndex), statement.b0(timeStrIndex), statement.getLong(seqIndex)));
            }
            return records;
        } finally {
            statement.close();
        }
    }
}
