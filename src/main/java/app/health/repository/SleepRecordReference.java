package app.health.repository;

import jg.Function2;
import app.health.dao.TemperatureDao;
import health.entity.TemperatureEntity;
import zf.Continuation;

public final class SleepRecordReference extends kg.k_2 implements Function2 {
    public SleepRecordReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Field g must hold a TemperatureDao, and p1 a TemperatureEntity. Otherwise the casts
        // throw ClassCastException.
        return ((TemperatureDao) this.g).insert((TemperatureEntity) p1, (Continuation) p2);
    }
}
