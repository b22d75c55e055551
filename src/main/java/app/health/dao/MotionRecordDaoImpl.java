/*
 * Implements FatigueDao2 over a RoomDatabase for motion_record rows. The three one-shot reads run
 * on a read-only connection without a transaction through DBUtil.performSuspending, each wrapping
 * a query object that carries its arguments. The insert runs as a write transaction using the one
 * shared MotionRecordInsertAdapter. observeFatigueInRange returns a Flow that runs its query again
 * when motion_record changes.
 */
package app.health.dao;

import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import kotlin.coroutines.Continuation;
import health.entity.MotionRecordEntity;

public final class MotionRecordDaoImpl implements FatigueDao2 {
    public final androidx.room.RoomDatabase database;
    public final MotionRecordInsertAdapter insertAdapter;

    public MotionRecordDaoImpl(androidx.room.RoomDatabase database) {
        this.database = database;
        insertAdapter = new MotionRecordInsertAdapter();
    }

    @Override
    public final Object getFatigueAt(String deviceId, long timestamp, Continuation continuation) {
        // The query object takes the timestamp before the device id, the reverse of this method's
        // parameter order.
        return DBUtil.performSuspending(database, true, false, new FatigueAtQuery(timestamp, deviceId), continuation);
    }

    @Override
    public final Object getFatigueInRange(String deviceId, long startTimestamp, long endTimestamp, Continuation continuation) {
        // Arguments are reordered to start, end, deviceId to match the query's constructor. The
        // window is half-open: start included, end excluded.
        return DBUtil.performSuspending(database, true, false, new MotionRecordRangeQuery(startTimestamp, endTimestamp, deviceId), continuation);
    }

    @Override
    public final Object getLatestFatigue(String deviceId, Continuation continuation) {
        return DBUtil.performSuspending(database, true, false, new MotionFirstTimestampQuery(deviceId), continuation);
    }

    @Override
    public final kotlinx.coroutines.flow.Flow observeFatigueInRange(long startTimestamp, long endTimestamp, String deviceId) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        // Only motion_record is watched, so writes to other tables never make this flow emit
        // again.
        String[] tables = {"motion_record"};
        MotionRecordListQuery query = new MotionRecordListQuery(startTimestamp, endTimestamp, deviceId);
        return FlowUtil.createFlow(database, false, tables, query);
    }

    @Override
    public final Object insertFatigue(MotionRecordEntity record, Continuation continuation) {
        // The suspension marker is handed back unchanged, and any other result becomes kotlin.Unit.INSTANCE.
        Object result = DBUtil.performSuspending(database, false, true, new MotionRecordInsertTransaction(this, record), continuation);
        if (result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return kotlin.Unit.INSTANCE;
    }
}
