/*
 * Adapts a two-argument function call to the DAO insert: the first argument is the
 * BloodOxygenEntity and the second the continuation. insert's result, including a suspension
 * marker, is returned unchanged.
 */
package app.health.sync;

import app.health.dao.BloodOxygenDao;
import health.entity.BloodOxygenEntity;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Calls insert on the receiver, which must be a BloodOxygenDao.
 */
public final class SyncDeviceFunctionRef extends FunctionReferenceImpl implements Function2 {
    public SyncDeviceFunctionRef(int i, Object obj, Class cls, String str, String str2, int i2) {
        super(i, obj, cls, str, str2, i2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((BloodOxygenDao) this.receiver).insert((BloodOxygenEntity) obj, (Continuation) obj2);
    }
}
