/*
 * Implements TemperatureDao on a RoomDatabase. One-shot reads and writes run through
 * DBUtil.performSuspending. Range observations run through FlowUtil.createFlow, which re-runs its
 * query whenever the temperature table changes. Each operation is a small function object run
 * against a connection Room supplies. The single insert adapter is created once and reused for
 * every insert.
 */
package app.health.dao;

import androidx.sqlite.SQLiteConnection;
import androidx.room.util.DBUtil;
import kotlin.jvm.internal.Intrinsics;
import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import kotlinx.coroutines.flow.Flow;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import health.entity.TemperatureEntity;

public final class TemperatureDaoImpl implements TemperatureDao {

    public final RoomDatabase __db;
    public final TemperatureInsertAdapter insertAdapter;

    public TemperatureDaoImpl(RoomDatabase roomDatabase) {
        super();
        this.__db = roomDatabase;
        this.insertAdapter = new TemperatureInsertAdapter();
    }

    @Override // app.health.dao.TemperatureDao
    public final Object findAfterSeq(String deviceId, long seq, Continuation continuation) {
        // Runs read-only and outside a transaction. The seq and device are passed to
        // TemperatureByTimeQuery, and its result comes back through the continuation.
        return DBUtil.performSuspending(this.__db, true, false, new TemperatureByTimeQuery(seq, deviceId), continuation);
    }

    @Override // app.health.dao.TemperatureDao
    public final Flow observeInRange(long start, long end, String deviceId) {
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        // Only writes to the tables listed here cause the flow to re-query and emit again.
        String[] tables = {"temperature"};
        TemperatureRangeQuery temperatureRangeQuery = new TemperatureRangeQuery(start, end, deviceId);
        // The false argument means each re-run happens without a wrapping transaction.
        return FlowUtil.createFlow(this.__db, false, tables, temperatureRangeQuery);
    }

    @Override // app.health.dao.TemperatureDao
    public final Flow observeLatestInRange(long start, long end, String deviceId) {
        String[] tables = {"temperature"};
        TemperatureLatestInRangeQuery temperatureLatestInRangeQuery = new TemperatureLatestInRangeQuery(start, end, deviceId);
        // Like observeInRange, this re-runs on every change to temperature and emits the fresh
        // query result.
        return FlowUtil.createFlow(this.__db, false, tables, temperatureLatestInRangeQuery);
    }

    @Override // app.health.dao.TemperatureDao
    public final Object insert(TemperatureEntity temperatureEntity, Continuation continuation) {
        // Writes run with read-only set to false and inside a transaction, through the shared
        // adapter.
        Object result = DBUtil.performSuspending(this.__db, false, true, connection -> { insertAdapter.insert((SQLiteConnection) connection, temperatureEntity); return Unit.INSTANCE; }, continuation);
        // A suspended call must return COROUTINE_SUSPENDED unchanged so the coroutine can resume
        // later. A completed call reports Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
