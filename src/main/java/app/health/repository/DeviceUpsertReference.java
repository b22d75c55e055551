/*
 * Wraps FatigueDao2.insertFatigue as a two-argument function: invoke casts g to FatigueDao2, p1 to
 * MotionRecordEntity and p2 to Continuation, returning that call's result; other types throw
 * ClassCastException.
 */
package app.health.repository;

import jg.Function2;
import app.health.dao.FatigueDao2;
import health.entity.MotionRecordEntity;
import zf.Continuation;

public final class DeviceUpsertReference extends kg.k_2 implements Function2 {
    public DeviceUpsertReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((FatigueDao2) this.g).insertFatigue((MotionRecordEntity) p1, (Continuation) p2);
    }
}
