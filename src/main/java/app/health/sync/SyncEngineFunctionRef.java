/*
 * Forwards a two-argument call to insertFatigue on a FatigueDao2 receiver, passing a
 * MotionRecordEntity and the continuation. A receiver or argument of another type fails with
 * ClassCastException.
 */
package app.health.sync;

import app.health.dao.FatigueDao2;
import health.entity.MotionRecordEntity;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class SyncEngineFunctionRef extends FunctionReferenceImpl implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FatigueDao2) this.receiver).insertFatigue((MotionRecordEntity) obj, (Continuation) obj2);
    }

    public SyncEngineFunctionRef(int i, Object obj, Class cls, String str, String str2, int i2) {
        super(i, obj, cls, str, str2, i2);
    }
}
