/*
 * Turns HeartRateDao.insert into a Function2. The receiver bound at construction is cast to
 * HeartRateDao, and each invoke hands the entity and continuation to insert and returns its result
 * unchanged, suspension marker included.
 */
package app.health.repository;

import app.health.dao.HeartRateDao;
import health.entity.HeartRateEntity;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class HeartRateFlowAdapter extends FunctionReferenceImpl implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        HeartRateEntity heartRateEntity = (HeartRateEntity) obj;
        Continuation continuation = (Continuation) obj2;
        return ((HeartRateDao) this.receiver).insert(heartRateEntity, continuation);
    }

    public HeartRateFlowAdapter(int i, Object obj, Class cls, String str, String str2, int i2) {
        super(i, obj, cls, str, str2, i2);
    }
}
