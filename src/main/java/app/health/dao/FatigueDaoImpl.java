/*
 * Implements the fatigue DAO. A read-only lookup finds a row by device and exact timestamp. An
 * insert runs FatigueInsertAction on a writable connection inside a transaction, using this DAO's
 * insert adapter.
 */
package app.health.dao;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import health.entity.FatigueEntity;
import androidx.room.util.DBUtil;
import androidx.room.RoomDatabase;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class FatigueDaoImpl implements FatigueDao {
    public final RoomDatabase db;
    public final FatigueInsertAdapter insertAdapter;

    public FatigueDaoImpl(RoomDatabase roomDatabase) {
        this.db = roomDatabase;
        this.insertAdapter = new FatigueInsertAdapter();
    }

    @Override
    public final Object getFatigueByTime(String deviceId, long timestamp, Continuation continuation) {
        return DBUtil.performSuspending(this.db, true, false, new FatigueByTimeQuery(timestamp, deviceId), continuation);
    }
    @Override
    public final Object insertFatigue(FatigueEntity fatigueEntity, Continuation continuation) {
        Object result = DBUtil.performSuspending(this.db, false, true, new FatigueInsertAction(this, fatigueEntity), continuation);
        // Passes the suspension marker through when the call suspends, and otherwise returns Unit,
        // as a suspend function with no result must.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
