/*
 * Function reference that passes an (entity, continuation) pair to insertFatigue on its receiver,
 * which must be a FatigueDao. Whatever insertFatigue returns goes straight back to the caller.
 */
package app.health.sync;

import app.health.dao.FatigueDao;
import health.entity.FatigueEntity;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReference;

public final class DeviceUploadRefFn extends FunctionReference implements Function2 {
    public DeviceUploadRefFn(int i, Object obj, Class cls, String str, String str2, int i2) {
        super(i, obj, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FatigueEntity entity = (FatigueEntity) obj;
        Continuation continuation = (Continuation) obj2;
        return ((FatigueDao) this.receiver).insertFatigue(entity, continuation);
    }
}
