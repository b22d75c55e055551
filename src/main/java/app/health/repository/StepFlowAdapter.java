/*
 * Wraps FatigueDao.insertFatigue as a Function2. The bound receiver given to the constructor is
 * cast to FatigueDao, and each invoke passes the entity and continuation through and returns
 * insertFatigue's result.
 */
package app.health.repository;

import app.health.dao.FatigueDao;
import health.entity.FatigueEntity;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class StepFlowAdapter extends FunctionReferenceImpl implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        FatigueEntity fatigueEntity = (FatigueEntity) obj;
        Continuation continuation = (Continuation) obj2;
        return ((FatigueDao) this.receiver).insertFatigue(fatigueEntity, continuation);
    }

    public StepFlowAdapter(int i, Object obj, Class cls, String str, String str2, int i2) {
        super(i, obj, cls, str, str2, i2);
    }
}
