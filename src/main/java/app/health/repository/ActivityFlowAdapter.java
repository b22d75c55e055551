/*
 * Adapts BloodOxygenDao.insert into a two-argument function. The receiver bound at construction is
 * cast to BloodOxygenDao, and each call forwards the entity and continuation to insert. It returns
 * insert's result, which may be the suspension marker.
 */
package app.health.repository;

import app.health.dao.BloodOxygenDao;
import health.entity.BloodOxygenEntity;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ActivityFlowAdapter extends FunctionReferenceImpl implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        BloodOxygenEntity bloodOxygenEntity = (BloodOxygenEntity) obj;
        Continuation continuation = (Continuation) obj2;
        return ((BloodOxygenDao) this.receiver).insert(bloodOxygenEntity, continuation);
    }

    public ActivityFlowAdapter(int i, Object obj, Class cls, String str, String str2, int i2) {
        super(i, obj, cls, str, str2, i2);
    }
}
