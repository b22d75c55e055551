/*
 * Wraps HrvDao.insert as a two-argument function: invoke casts g to HrvDao, p1 to HrvEntity and p2
 * to Continuation, so other types throw ClassCastException.
 */
package app.health.repository;

import jg.Function2;
import app.health.dao.HrvDao;
import health.entity.HrvEntity;
import zf.Continuation;

public final class ActivityUpsertReference extends kg.k_2 implements Function2 {
    public ActivityUpsertReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((HrvDao) this.g).insert((HrvEntity) p1, (Continuation) p2);
    }
}
