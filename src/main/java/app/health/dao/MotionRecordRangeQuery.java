/*
 * Fetches one device's motion_record rows for a half-open timestamp window, start inclusive and
 * end exclusive, in ascending timestamp order, as a List of MotionRecordEntity that is empty when
 * nothing matches. MotionRecordDaoImpl.getFatigueInRange runs it once on a read-only connection.
 * The device id and bounds are fixed when the object is built and bound to the statement on each
 * invoke. Columns are found by name, every row is mapped in a single pass, and the statement is
 * closed in a finally block whatever happens.
 */
package app.health.dao;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import health.entity.MotionRecordEntity;

public final class MotionRecordRangeQuery implements Function1 {
    /**
     * Device filter and bounds, fixed at construction and copied into locals on each run.
     */
    public final String deviceId;
    public final long startTimestamp;
    public final long endTimestamp;

    /**
     * Bounds come before the device id in the parameter list, which is the order
     * MotionRecordDaoImpl passes them in.
     */
    public MotionRecordRangeQuery(long startTimestamp, long endTimestamp, String deviceId) {
        this.deviceId = deviceId;
        this.startTimestamp = startTimestamp;
        this.endTimestamp = endTimestamp;
    }

    @Override
    public final Object invoke(Object p0) {
        try {
            String deviceId = this.deviceId;
            long startTimestamp = this.startTimestamp;
            long endTimestamp = this.endTimestamp;
            androidx.sqlite.SQLiteConnection _connection = (androidx.sqlite.SQLiteConnection) p0;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(_connection, "_connection");
            // A row at exactly endTimestamp belongs to the next window, not this one. If start and
            // end are both 5000, no row can meet both conditions and the list is empty; with start
            // greater than end, it is empty too.
            final String _sql = "SELECT * FROM motion_record WHERE deviceId = ? AND timestamp >= ? AND timestamp < ? ORDER BY timestamp ASC";
            final androidx.sqlite.SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                // Parameters are numbered from 1 and bound in placeholder order: device id, then
                // the lower bound, then the upper bound.
                int _argIndex = 1;
                _stmt.bindText(_argIndex, deviceId);
                _argIndex = 2;
                _stmt.bindLong(_argIndex, startTimestamp);
                _argIndex = 3;
                _stmt.bindLong(_argIndex, endTimestamp);
                // These lookups throw if the result lacks a column, before any row is mapped.
                final int _columnIndexOfDeviceId = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deviceId");
                final int _columnIndexOfTimestamp = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
                final int _columnIndexOfDateKey = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dateKey");
                final int _columnIndexOfShake1 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shake1");
                final int _columnIndexOfShake2 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shake2");
                final int _columnIndexOfShake3 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shake3");
                final int _columnIndexOfShake4 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shake4");
                final int _columnIndexOfShake5 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shake5");
                final int _columnIndexOfWearState = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "wearState");
                final int _columnIndexOfTimeStr = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timeStr");
                final int _columnIndexOfSpo2 = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "spo2");
                final int _columnIndexOfHr = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hr");
                final int _columnIndexOfSystolic = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "systolic");
                final int _columnIndexOfDiastolic = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "diastolic");
                final int _columnIndexOfFatigue = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fatigue");
                final int _columnIndexOfSeq = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "seq");
                final List<MotionRecordEntity> _result = new ArrayList<MotionRecordEntity>();
                while (_stmt.step()) {
                    final String _tmpDeviceId;
                    _tmpDeviceId = _stmt.getText(_columnIndexOfDeviceId);
                    final long _tmpTimestamp;
                    _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp);
                    final String _tmpDateKey;
                    _tmpDateKey = _stmt.getText(_columnIndexOfDateKey);
                    final int _tmpShake1;
                    // shake1 to shake5, wearState, spo2, hr, systolic, diastolic and fatigue are
                    // narrowed to int, keeping only the low 32 bits; a stored 2147483648 reads
                    // back as -2147483648.
                    _tmpShake1 = (int) (_stmt.getLong(_columnIndexOfShake1));
                    final int _tmpShake2;
                    _tmpShake2 = (int) (_stmt.getLong(_columnIndexOfShake2));
                    final int _tmpShake3;
                    _tmpShake3 = (int) (_stmt.getLong(_columnIndexOfShake3));
                    final int _tmpShake4;
                    _tmpShake4 = (int) (_stmt.getLong(_columnIndexOfShake4));
                    final int _tmpShake5;
                    _tmpShake5 = (int) (_stmt.getLong(_columnIndexOfShake5));
                    final int _tmpWearState;
                    _tmpWearState = (int) (_stmt.getLong(_columnIndexOfWearState));
                    final String _tmpTimeStr;
                    // timeStr is read as text without a null check, like deviceId and dateKey.
                    _tmpTimeStr = _stmt.getText(_columnIndexOfTimeStr);
                    final int _tmpSpo2;
                    _tmpSpo2 = (int) (_stmt.getLong(_columnIndexOfSpo2));
                    final int _tmpHr;
                    _tmpHr = (int) (_stmt.getLong(_columnIndexOfHr));
                    final int _tmpSystolic;
                    _tmpSystolic = (int) (_stmt.getLong(_columnIndexOfSystolic));
                    final int _tmpDiastolic;
                    _tmpDiastolic = (int) (_stmt.getLong(_columnIndexOfDiastolic));
                    final int _tmpFatigue;
                    _tmpFatigue = (int) (_stmt.getLong(_columnIndexOfFatigue));
                    final long _tmpSeq;
                    // seq is read as a full long, with no narrowing.
                    _tmpSeq = _stmt.getLong(_columnIndexOfSeq);
                    // Arguments follow the table's column order, from deviceId through seq.
                    _result.add(new MotionRecordEntity(_tmpDeviceId,_tmpTimestamp,_tmpDateKey,_tmpShake1,_tmpShake2,_tmpShake3,_tmpShake4,_tmpShake5,_tmpWearState,_tmpTimeStr,_tmpSpo2,_tmpHr,_tmpSystolic,_tmpDiastolic,_tmpFatigue,_tmpSeq));
                }
                return _result;
            } finally {
                _stmt.close();
            }
        } catch (Throwable undeclared$) {
            // Failures leave unwrapped, exactly as thrown.
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
