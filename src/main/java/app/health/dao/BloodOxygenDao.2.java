package app.health.dao;

import bg.SuspendLambda;
import p5.Flow;
import health.entity.BloodOxygenEntity;
import zf.Continuation;
import vf.Unit;

public interface BloodOxygenDao {

    Object findAfterSeq(String deviceId, long seq, SuspendLambda continuation);

    /**
     * Range bounds precede deviceId in both observe methods, while findAfterSeq takes deviceId
     * first.
     */
    Flow observeInRange(long start, long end, String deviceId);

    Flow observeLatestInRange(long start, long end, String deviceId);

    Object insert(BloodOxygenEntity bloodOxygenEntity, Continuation<? super Unit> continuation);
}
