package app.health.dao;

import kotlin.jvm.functions.Function1;

import health.entity.CycleSettingEntity;

/**
 * Loads the single cycle settings row.
 */
public final class CycleSettingQuery implements Function1 {
    public CycleSettingQuery() {
    }

    @Override
    public final Object invoke(Object p0) {
        try {
            v5.a_2 _connection = (v5.a_2) p0;
            kg.n_2.e(_connection, "_connection");
            // Only the row with id 1 is read, and LIMIT 1 caps the result at one entity.
            final String _sql = "SELECT * FROM cycle_setting WHERE id = 1 LIMIT 1";
            final v5.c_2 _stmt = _connection.H0(_sql);
            try {
                final int _columnIndexOfId = i1.g_2.e(_stmt, "id");
                final int _columnIndexOfCycleLength = i1.g_2.e(_stmt, "cycleLength");
                final int _columnIndexOfPeriodLength = i1.g_2.e(_stmt, "periodLength");
                final int _columnIndexOfUpdatedAt = i1.g_2.e(_stmt, "updatedAt");
                final CycleSettingEntity _result;
                if (_stmt.C0()) {
                    final int _tmpId;
                    // cycleLength and periodLength narrow from long to int, so values past the int
                    // range wrap.
                    _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
                    final int _tmpCycleLength;
                    _tmpCycleLength = (int) (_stmt.getLong(_columnIndexOfCycleLength));
                    final int _tmpPeriodLength;
                    _tmpPeriodLength = (int) (_stmt.getLong(_columnIndexOfPeriodLength));
                    final long _tmpUpdatedAt;
                    _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt);
                    _result = new CycleSettingEntity(_tmpId,_tmpCycleLength,_tmpPeriodLength,_tmpUpdatedAt);
                } else {
                    // Null until a row with id 1 exists, so callers must handle a missing setting.
                    _result = null;
                }
                return _result;
            } finally {
                _stmt.close();
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
