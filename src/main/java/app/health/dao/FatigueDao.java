package app.health.dao;

import bg.SuspendLambda;
import health.entity.FatigueEntity;
import vf.Unit;
import zf.Continuation;

/**
 * Fatigue reads and writes in the suspend calling form, with the continuation passed last.
 */
public interface FatigueDao {
    Object insertFatigue(FatigueEntity fatigueEntity, Continuation<? super Unit> continuation);

    /**
     * Yields one fatigue row at exactly this timestamp, or null.
     */
    Object getFatigueByTime(String deviceId, long timestamp, SuspendLambda suspendLambda);
}
