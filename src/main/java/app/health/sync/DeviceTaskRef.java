/*
 * Two-argument Kotlin function reference bound to a MotionDao receiver. It forwards a
 * BloodPressureEntity and its continuation to the DAO's suspending insert.
 */
package app.health.sync;

import app.health.dao.MotionDao;
import health.entity.BloodPressureEntity;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class DeviceTaskRef extends FunctionReferenceImpl implements Function2 {
    /**
     * Arguments arrive as Object, and any other types throw ClassCastException. The DAO's return
     * value, including a suspension marker, is passed back unchanged.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        BloodPressureEntity entity = (BloodPressureEntity) p1;
        Continuation continuation = (Continuation) p2;
        return ((MotionDao) receiver).insert(entity, continuation);
    }

    public DeviceTaskRef(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
