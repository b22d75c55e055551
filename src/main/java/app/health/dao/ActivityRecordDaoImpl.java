/*
 * Implements the activity DAO over a RoomDatabase. The one-shot reads and the insert go through
 * DBUtil.performSuspending with a query or action object. The observe methods wrap a range query
 * or a per-day query in a Room flow that watches activity_record. The insert adapter is created
 * once here, and the insertion action reaches it through this DAO instance.
 */
package app.health.dao;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import health.entity.ActivityRecordEntity;
import androidx.room.util.DBUtil;
import kotlin.jvm.internal.Intrinsics;
import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import kotlinx.coroutines.flow.Flow;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ActivityRecordDaoImpl implements ActivityRecordDao {
    public final RoomDatabase db;
    public final ActivityRecordInsertAdapter insertAdapter;

    public ActivityRecordDaoImpl(RoomDatabase roomDatabase) {
        this.db = roomDatabase;
        this.insertAdapter = new ActivityRecordInsertAdapter();
    }

    @Override
    public final Object findByTimestamp(String deviceId, long timestamp, Continuation continuation) {
        // The two flags ask for a read-only connection without a transaction; insert flips both to
        // get a writable connection inside a transaction.
        return DBUtil.performSuspending(this.db, true, false, new ActivityRecordByTimestampQuery(timestamp, deviceId), continuation);
    }
    @Override
    public final Object findLatestForDay(String deviceId, String dateKey, Continuation continuation) {
        return DBUtil.performSuspending(this.db, true, false, new DaySummaryOrOwnerUpdate(deviceId, dateKey, 0), continuation);
    }
    @Override
    public final Object insert(ActivityRecordEntity activityRecordEntity, Continuation continuation) {
        Object result = DBUtil.performSuspending(this.db, false, true, new ActivityRecordInsertion(this, activityRecordEntity), continuation);
        // If the call suspended, the suspension marker is passed back unchanged; otherwise the
        // write finished in place and Unit is returned, as a suspend function with no result must.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
    @Override
    public final Flow observeForDay(String deviceId, String startKey, String endKey) {
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        Intrinsics.checkNotNullParameter(startKey, "startKey");
        String[] tableNames = {"activity_record"};
        ActivityRangeQuery query = new ActivityRangeQuery(deviceId, startKey, endKey);
        // The flow emits the query's list and runs the query again whenever Room reports a change
        // to any of the listed tables.
        return FlowUtil.createFlow(this.db, false, tableNames, query);
    }
    @Override
    public final Flow observeLatest(String deviceId, String dateKey) {
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        String[] tableNames = {"activity_record"};
        ActivityByDateQuery query = new ActivityByDateQuery(deviceId, dateKey);
        return FlowUtil.createFlow(this.db, false, tableNames, query);
    }
}
