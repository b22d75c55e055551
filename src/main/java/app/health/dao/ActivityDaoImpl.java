/*
 * Implements ActivityDao over a RoomDatabase. Inserts run as write transactions through
 * DBUtil.performSuspending. Range reads are exposed as a Flow that runs the range query again when
 * activity_daily changes. The single insert adapter is created once and shared by every insert
 * through ActivityInsertTransaction.
 */
package app.health.dao;

import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import kotlin.coroutines.Continuation;
import health.entity.ActivityDailyEntity;


public final class ActivityDaoImpl implements ActivityDao {
    public final androidx.room.RoomDatabase database;
    public final ActivityDailyInsertAdapter insertAdapter;

    public ActivityDaoImpl(androidx.room.RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new ActivityDailyInsertAdapter();
    }

    @Override
    public final Object insertActivity(ActivityDailyEntity activity, Continuation continuation) {
        // The suspension marker goes straight back to the caller. Any other result becomes
        // kotlin.Unit.INSTANCE, so the transaction's own value never reaches it.
        Object result = DBUtil.performSuspending(database, false, true, new ActivityInsertTransaction(this, activity), continuation);
        if (result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final kotlinx.coroutines.flow.Flow observeActivityDaily(String deviceId, String startKey, String endKey) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(startKey, "startKey");
        // Only changes to activity_daily make the flow run the query again; the false argument
        // asks for no transaction around each run.
        String[] tables = {"activity_daily"};
        ActivityDailyRangeQuery query = new ActivityDailyRangeQuery(deviceId, startKey, endKey);
        return FlowUtil.createFlow(database, false, tables, query);
    }
}
