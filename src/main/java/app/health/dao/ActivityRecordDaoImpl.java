package app.health.dao;

import app.coroutines.CoroutineSingletons;
import app.health.repository.RecomputeActivityContinuation;
import bg.SuspendLambda;
import health.entity.ActivityRecordEntity;
import i1.CoroutineRoom;
import kg.Intrinsics;
import n5.RoomDatabase;
import p5.CoroutinesRoomFlows;
import p5.Flow;
import vf.Unit;
import zf.Continuation;

/**
 * Activity record access backed by Room. One insert adapter is created per DAO instance and used
 * for every insert.
 */
public final class ActivityRecordDaoImpl implements ActivityRecordDao {
    public final RoomDatabase db;
    public final ActivityRecordInsertAdapter insertAdapter;

    public ActivityRecordDaoImpl(RoomDatabase roomDatabase) {
        this.db = roomDatabase;
        this.insertAdapter = new ActivityRecordInsertAdapter();
    }

    @Override
    public final Object findAfterSeq(String deviceId, long timestamp, SuspendLambda suspendLambda) {
        // The query takes timestamp before deviceId, the reverse of this method's parameters.
        return CoroutineRoom.e(new ActivityRecordByTimestampQuery(timestamp, deviceId), this.db, suspendLambda, true, false);
    }
    @Override
    public final Object findLatestForDay(String deviceId, String dateKey, RecomputeActivityContinuation recomputeActivityContinuation) {
        return CoroutineRoom.e(new DaySummaryOrOwnerUpdate(deviceId, dateKey, 0), this.db, recomputeActivityContinuation, true, false);
    }
    @Override
    public final Object insert(ActivityRecordEntity activityRecordEntity, Continuation<? super Unit> continuation) {
        Object result = CoroutineRoom.e(new ActivityRecordInsertion(this, activityRecordEntity), this.db, continuation, false, true);
        // The suspension marker is passed back so the caller suspends. Any other result is
        // replaced by Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.a;
    }
    @Override
    public final Flow observeForDay(String deviceId, String startKey, String endKey) {
        Intrinsics.e(deviceId, "deviceId");
        Intrinsics.e(startKey, "startKey");
        String[] tableNames = {"activity_record"};
        // Both dateKeys are inclusive bounds compared as text, as in ActivityRangeQuery.
        ActivityRangeQuery query = new ActivityRangeQuery(deviceId, startKey, endKey);
        return CoroutinesRoomFlows.a(this.db, tableNames, query);
    }
    @Override
    public final Flow observeLatest(String deviceId, String dateKey) {
        Intrinsics.e(deviceId, "deviceId");
        String[] tableNames = {"activity_record"};
        ActivityByDateQuery query = new ActivityByDateQuery(deviceId, dateKey);
        return CoroutinesRoomFlows.a(this.db, tableNames, query);
    }
}
