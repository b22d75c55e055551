/*
 * Two-argument Kotlin function reference bound to an HrvDao receiver. It passes an HrvEntity and
 * its continuation to the DAO's suspending insert.
 */
package app.health.sync;

import app.health.dao.HrvDao;
import health.entity.HrvEntity;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ForwardingRef2 extends FunctionReferenceImpl implements Function2 {
    /**
     * Any other argument types throw ClassCastException. The DAO result is returned as is, so a
     * suspension marker reaches the caller.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        HrvEntity entity = (HrvEntity) p1;
        Continuation continuation = (Continuation) p2;
        return ((HrvDao) receiver).insert(entity, continuation);
    }

    public ForwardingRef2(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
