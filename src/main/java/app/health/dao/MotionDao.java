package app.health.dao;

import app.core.Unit;
import app.coroutines.Continuation;
import app.coroutines.jvm.LambdaFrame;
import app.room.flow.Flow;
import health.entity.BloodPressureEntity;

/**
 * Contract over BloodPressureEntity rows: an exact-time lookup, range and latest-in-range flows,
 * and a suspending insert.
 */
public interface MotionDao {
   Object getByTime(String deviceId, long timestamp, LambdaFrame continuation);

   Flow getRange(long startTimestamp, long endTimestamp, String deviceId);

   Flow getLatestInRange(long startTimestamp, long endTimestamp, String deviceId);

   Object insert(BloodPressureEntity entity, Continuation<? super Unit> continuation);
}
