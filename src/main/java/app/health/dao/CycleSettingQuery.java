/*
 * Loads the single cycle_setting row with id 1 as a CycleSettingEntity, or returns null when that
 * row does not exist. It prepares the statement on the given connection, steps at most once and
 * closes the statement in a finally block.
 */
package app.health.dao;

import kotlin.jvm.functions.Function1;

import health.entity.CycleSettingEntity;

public final class CycleSettingQuery implements Function1 {
    public CycleSettingQuery() {
    }

    @Override
    public final Object invoke(Object p0) {
        try {
            androidx.sqlite.SQLiteConnection _connection = (androidx.sqlite.SQLiteConnection) p0;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(_connection, "_connection");
            // The fixed id together with LIMIT 1 means at most one row comes back; rows with any
            // other id are ignored.
            final String _sql = "SELECT * FROM cycle_setting WHERE id = 1 LIMIT 1";
            final androidx.sqlite.SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                final int _columnIndexOfId = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                final int _columnIndexOfCycleLength = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cycleLength");
                final int _columnIndexOfPeriodLength = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "periodLength");
                final int _columnIndexOfUpdatedAt = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
                final CycleSettingEntity _result;
                if (_stmt.step()) {
                    final int _tmpId;
                    // id, cycleLength and periodLength are narrowed from 64-bit to int, keeping
                    // only the low 32 bits, while updatedAt stays a long.
                    _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
                    final int _tmpCycleLength;
                    _tmpCycleLength = (int) (_stmt.getLong(_columnIndexOfCycleLength));
                    final int _tmpPeriodLength;
                    _tmpPeriodLength = (int) (_stmt.getLong(_columnIndexOfPeriodLength));
                    final long _tmpUpdatedAt;
                    _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt);
                    _result = new CycleSettingEntity(_tmpId,_tmpCycleLength,_tmpPeriodLength,_tmpUpdatedAt);
                } else {
                    // A missing row gives null rather than an exception, so callers must handle
                    // the absent case.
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
