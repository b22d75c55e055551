/*
 * Returns one device's activity_daily rows whose dateKey lies between two keys, both ends
 * included, in ascending dateKey order. The three filter values are captured at construction and
 * bound as parameters each time invoke runs on a connection. One instance can therefore be run
 * again and again, as happens when the observing flow in ActivityDaoImpl re-queries. Each row
 * becomes an ActivityDailyEntity, and the statement is closed in a finally block whether reading
 * succeeds or throws.
 */
package app.health.dao;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import health.entity.ActivityDailyEntity;

public final class ActivityDailyRangeQuery implements Function1 {
    /**
     * Filter values, fixed for the life of the query object and copied into locals at the start of
     * each run.
     */
    public final String deviceId;
    public final String startKey;
    public final String endKey;

    public ActivityDailyRangeQuery(String deviceId, String startKey, String endKey) {
        this.deviceId = deviceId;
        this.startKey = startKey;
        this.endKey = endKey;
    }

    @Override
    public final Object invoke(Object p0) {
        try {
            String deviceId = this.deviceId;
            String startKey = this.startKey;
            String endKey = this.endKey;
            androidx.sqlite.SQLiteConnection _connection = (androidx.sqlite.SQLiteConnection) p0;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(_connection, "_connection");
            // BETWEEN compares dateKey as text and includes both ends. With startKey equal to
            // endKey, only rows having exactly that key match; with startKey greater than endKey,
            // none do, and the list comes back empty.
            final String _sql = "SELECT * FROM activity_daily WHERE deviceId = ? AND dateKey BETWEEN ? AND ? ORDER BY dateKey ASC";
            final androidx.sqlite.SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                // Parameters are numbered from 1 in the order the placeholders appear: deviceId,
                // then startKey, then endKey.
                int _argIndex = 1;
                _stmt.bindText(_argIndex, deviceId);
                _argIndex = 2;
                _stmt.bindText(_argIndex, startKey);
                _argIndex = 3;
                _stmt.bindText(_argIndex, endKey);
                final int _columnIndexOfDeviceId = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deviceId");
                final int _columnIndexOfDateKey = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "dateKey");
                final int _columnIndexOfTimestamp = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
                final int _columnIndexOfCalories = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "calories");
                final int _columnIndexOfSteps = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "steps");
                final int _columnIndexOfDistance = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "distance");
                final int _columnIndexOfExerciseDuration = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "exerciseDuration");
                final List<ActivityDailyEntity> _result = new ArrayList<ActivityDailyEntity>();
                while (_stmt.step()) {
                    final String _tmpDeviceId;
                    _tmpDeviceId = _stmt.getText(_columnIndexOfDeviceId);
                    final String _tmpDateKey;
                    _tmpDateKey = _stmt.getText(_columnIndexOfDateKey);
                    final long _tmpTimestamp;
                    _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp);
                    final int _tmpCalories;
                    // calories, steps and exerciseDuration are read as 64-bit integers but
                    // narrowed to int, which keeps only the low 32 bits. A stored 2147483648 would
                    // come back as -2147483648.
                    _tmpCalories = (int) (_stmt.getLong(_columnIndexOfCalories));
                    final int _tmpSteps;
                    _tmpSteps = (int) (_stmt.getLong(_columnIndexOfSteps));
                    final double _tmpDistance;
                    _tmpDistance = _stmt.getDouble(_columnIndexOfDistance);
                    final int _tmpExerciseDuration;
                    _tmpExerciseDuration = (int) (_stmt.getLong(_columnIndexOfExerciseDuration));
                    // The constructor takes its arguments in a different order from the columns:
                    // distance first, then the three ints, timestamp, deviceId and dateKey.
                    _result.add(new ActivityDailyEntity(_tmpDistance,_tmpCalories,_tmpSteps,_tmpExerciseDuration,_tmpTimestamp,_tmpDeviceId,_tmpDateKey));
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
