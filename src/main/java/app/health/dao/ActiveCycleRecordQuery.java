/*
 * Reads every cycle_record row whose deletedAt is NULL, ordered by startDateKey ascending, and
 * returns them as a List of CycleRecordEntity. It runs as a function on the connection it is
 * given. It prepares the SQL, finds each column by name and walks the rows once. The statement is
 * closed in a finally block, so it is released whether mapping succeeds or throws.
 */
package app.health.dao;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import health.entity.CycleRecordEntity;

public final class ActiveCycleRecordQuery implements Function1 {
    public ActiveCycleRecordQuery() {
    }

    @Override
    public final Object invoke(Object p0) {
        try {
            androidx.sqlite.SQLiteConnection _connection = (androidx.sqlite.SQLiteConnection) p0;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(_connection, "_connection");
            // Soft-deleted rows, those with any deletedAt value, are filtered out here, so every
            // entity built below carries a null deletedAt. Rows that share a startDateKey come
            // back in no fixed order.
            final String _sql = "SELECT * FROM cycle_record WHERE deletedAt IS NULL ORDER BY startDateKey ASC";
            final androidx.sqlite.SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                // Columns are found by name rather than by position, so SELECT * still maps
                // correctly if the table's column order changes. A missing column throws here,
                // before any row is read.
                final int _columnIndexOfStartDateKey = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startDateKey");
                final int _columnIndexOfStartMs = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startMs");
                final int _columnIndexOfStatus = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
                final int _columnIndexOfInvalidatedBy = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "invalidatedBy");
                final int _columnIndexOfUpdatedAt = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updatedAt");
                final int _columnIndexOfDeletedAt = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deletedAt");
                final List<CycleRecordEntity> _result = new ArrayList<CycleRecordEntity>();
                while (_stmt.step()) {
                    final String _tmpStartDateKey;
                    _tmpStartDateKey = _stmt.getText(_columnIndexOfStartDateKey);
                    final long _tmpStartMs;
                    _tmpStartMs = _stmt.getLong(_columnIndexOfStartMs);
                    final String _tmpStatus;
                    _tmpStatus = _stmt.getText(_columnIndexOfStatus);
                    final String _tmpInvalidatedBy;
                    // invalidatedBy and deletedAt are the only reads in this loop that check for
                    // NULL; the other columns are read without a null check.
                    if (_stmt.isNull(_columnIndexOfInvalidatedBy)) {
                        _tmpInvalidatedBy = null;
                    } else {
                        _tmpInvalidatedBy = _stmt.getText(_columnIndexOfInvalidatedBy);
                    }
                    final long _tmpUpdatedAt;
                    _tmpUpdatedAt = _stmt.getLong(_columnIndexOfUpdatedAt);
                    final Long _tmpDeletedAt;
                    if (_stmt.isNull(_columnIndexOfDeletedAt)) {
                        _tmpDeletedAt = null;
                    } else {
                        _tmpDeletedAt = _stmt.getLong(_columnIndexOfDeletedAt);
                    }
                    _result.add(new CycleRecordEntity(_tmpStartDateKey,_tmpStartMs,_tmpStatus,_tmpInvalidatedBy,_tmpUpdatedAt,_tmpDeletedAt));
                }
                return _result;
            } finally {
                _stmt.close();
            }
        } catch (Throwable undeclared$) {
            // Any Throwable, checked or not, leaves the method as it was thrown, without being
            // wrapped.
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
