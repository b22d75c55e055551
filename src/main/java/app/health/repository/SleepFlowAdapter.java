/*
 * Exposes BloodPressureDao.insert as a Function2. The receiver bound through the
 * FunctionReferenceImpl constructor is cast to BloodPressureDao, and invoke forwards the entity
 * and continuation, returning the insert result or the suspension marker.
 */
package app.health.repository;

import app.health.dao.BloodPressureDao;
import health.entity.BloodPressureEntity;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class SleepFlowAdapter extends FunctionReferenceImpl implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        BloodPressureEntity bloodPressureEntity = (BloodPressureEntity) obj;
        Continuation continuation = (Continuation) obj2;
        return ((BloodPressureDao) this.receiver).insert(bloodPressureEntity, continuation);
    }

    public SleepFlowAdapter(int i, Object obj, Class cls, String str, String str2, int i2) {
        super(i, obj, cls, str, str2, i2);
    }
}
