package app.health.dao;

import app.coroutines.CoroutineSingletons;
import bg.SuspendLambda;
import health.entity.FatigueEntity;
import i1.CoroutineRoom;
import n5.RoomDatabase;
import vf.Unit;
import zf.Continuation;

/**
 * Fatigue access backed by Room. One insert adapter is created per DAO and reached by
 * FatigueInsertAction through this instance.
 */
public final class FatigueDaoImpl implements FatigueDao {
    public final RoomDatabase db;
    public final FatigueInsertAdapter insertAdapter;

    public FatigueDaoImpl(RoomDatabase roomDatabase) {
        this.db = roomDatabase;
        this.insertAdapter = new FatigueInsertAdapter();
    }

    @Override
    public final Object getFatigueByTime(String deviceId, long timestamp, SuspendLambda suspendLambda) {
        // FatigueByTimeQuery takes timestamp before deviceId.
        return CoroutineRoom.e(new FatigueByTimeQuery(timestamp, deviceId), this.db, suspendLambda, true, false);
    }
    @Override
    public final Object insertFatigue(FatigueEntity fatigueEntity, Continuation<? super Unit> continuation) {
        Object result = CoroutineRoom.e(new FatigueInsertAction(this, fatigueEntity), this.db, continuation, false, true);
        // Passes the suspension marker through, and otherwise returns Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.a;
    }
}
