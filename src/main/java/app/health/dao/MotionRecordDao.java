package app.health.dao;

import bg.ContinuationImpl;
import bg.SuspendLambda;
import health.entity.HeartRateEntity;
import p5.Flow;
import vf.Unit;
import zf.Continuation;

public interface MotionRecordDao {
    Object getByTime(String deviceId, long timestamp, SuspendLambda suspendLambda);

    Object getLatestInRange(String deviceId, long start, long end, ContinuationImpl continuationImpl);

    Object insertMotion(HeartRateEntity heartRateEntity, Continuation<? super Unit> continuation);

    /**
     * The observe methods take start and end before deviceId, unlike getByTime and
     * getLatestInRange.
     */
    Flow observeRange(long start, long end, String deviceId);

    Flow observeRangeAll(long start, long end, String deviceId);
}
