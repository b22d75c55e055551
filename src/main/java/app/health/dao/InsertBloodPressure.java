/*
 * Inserts one BloodPressureEntity through the insertAdapter of the supplied BloodPressureDaoImpl,
 * packaged as a Function1 over an SQLiteConnection; invoke casts its argument, passes connection
 * and entity on, and returns Unit.
 */
package app.health.dao;

import health.entity.BloodPressureEntity;
import kotlin.jvm.functions.Function1;

public final class InsertBloodPressure implements Function1 {
    public final BloodPressureDaoImpl bloodPressureDao;
    public final BloodPressureEntity $entity;

    public InsertBloodPressure(BloodPressureDaoImpl bloodPressureDao, BloodPressureEntity entity) {
        this.bloodPressureDao = bloodPressureDao;
        this.$entity = entity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object connection) {
        androidx.sqlite.SQLiteConnection _connection = (androidx.sqlite.SQLiteConnection) connection;
        // The caller receives only Unit, with no row id or count from the insert.
        bloodPressureDao.insertAdapter.insert(_connection, $entity);
        return kotlin.Unit.INSTANCE;
    }
}
