package app.health.dao;

import kotlin.jvm.functions.Function1;

/**
 * Removes all activity_daily rows of one device, with no date filter.
 */
public final class DeleteActivityDaily implements Function1 {
    public final String $deviceId;

    public DeleteActivityDaily(String deviceId) {
        this.$deviceId = deviceId;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object connection) {
        return delete(this.$deviceId, (v5.a_2) connection);
    }

    private static final vf.s_2 delete(String deviceId, v5.a_2 _connection) {
        v5.c_2 statement = _connection.H0("DELETE FROM activity_daily WHERE deviceId = ?");
        try {
            statement.a0(deviceId, 1);
            // The constant returned does not reflect how many rows were removed.
            statement.C0();
            return vf.s_2.a;
        } finally {
            statement.close();
        }
    }
}
