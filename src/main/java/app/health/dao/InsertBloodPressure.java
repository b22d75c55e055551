package app.health.dao;

import health.entity.BloodPressureEntity;
import kotlin.jvm.functions.Function1;

/**
 * Inserts one blood pressure entity through the DAO's insertAdapter, on the connection this is
 * invoked with.
 */
public final class InsertBloodPressure implements Function1 {
    public final BloodPressureDao_Impl bloodPressureDao;
    public final BloodPressureEntity $entity;

    public InsertBloodPressure(BloodPressureDao_Impl bloodPressureDao, BloodPressureEntity entity) {
        this.bloodPressureDao = bloodPressureDao;
        this.$entity = entity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object connection) {
        v5.a_2 _connection = (v5.a_2) connection;
        bloodPressureDao.insertAdapter.k(_connection, $entity);
        // The value returned is a fixed constant and carries no insert result.
        return vf.s_2.a;
    }
}
