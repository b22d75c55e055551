package app.health.dao;

import health.entity.BloodPressureEntity;
import kotlin.jvm.functions.Function1;

/**
 * Looks up the blood pressure row of one device at an exact timestamp.
 */
public final class BloodPressureAtTimestamp implements Function1 {
    public final String $deviceId;
    public final long $timestamp;

    public BloodPressureAtTimestamp(long timestamp, String deviceId) {
        this.$deviceId = deviceId;
        this.$timestamp = timestamp;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object connection) {
        return query(this.$deviceId, this.$timestamp, (v5.a_2) connection);
    }

    /**
     * The timestamp must match exactly. LIMIT 1 keeps a single row if several share it, and no
     * ORDER BY decides which one.
     */
    private static final BloodPressureEntity query(String deviceId, long timestamp, v5.a_2 _connection) {
        v5.c_2 statement = _connection.H0("SELECT * FROM blood_pressure WHERE deviceId = ? AND timestamp = ? LIMIT 1");
        try {
            statement.a0(deviceId, 1);
            statement.c(timestamp, 2);
            int deviceIdIndex = i1.g_2.e(statement, "deviceId");
            int timestampIndex = i1.g_2.e(statement, "timestamp");
            int systolicIndex = i1.g_2.e(statement, "systolic");
            int diastolicIndex = i1.g_2.e(statement, "diastolic");
            int timeStrIndex = i1.g_2.e(statement, "timeStr");
            int seqIndex = i1.g_2.e(statement, "seq");
            // The second branch yields null instead of an entity, so callers must handle a null
            // result.
            return statement.C0() ? new BloodPressureEntity(statement.b0(deviceIdIndex), statement.getLong(timestampIndex), (int) statement.getLong(systolicIndex), (int) statement.getLong(diastolicIndex), statement.b0(timeStrIndex), statement.getLong(seqIndex)) : null;
        } finally {
            statement.close();
        }
    }
}
