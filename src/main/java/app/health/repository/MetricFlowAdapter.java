/*
 * Binds ActivityRecordDao.insert as a typed Function2. The constructor passes the receiver to
 * FunctionReferenceImpl, and invoke casts it back to ActivityRecordDao and forwards the entity and
 * continuation, returning insert's result or the suspension marker.
 */
package app.health.repository;

import app.health.dao.ActivityRecordDao;
import health.entity.ActivityRecordEntity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class MetricFlowAdapter extends FunctionReferenceImpl implements Function2<ActivityRecordEntity, Continuation<? super Unit>, Object> {
    public MetricFlowAdapter(int i, Object obj, Class cls, String str, String str2, int i2) {
        super(i, obj, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(ActivityRecordEntity activityRecordEntity, Continuation<? super Unit> continuation) {
        return ((ActivityRecordDao) this.receiver).insert(activityRecordEntity, continuation);
    }
}
