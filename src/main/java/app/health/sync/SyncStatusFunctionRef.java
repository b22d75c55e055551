/*
 * Forwards a two-argument call to insertMotion on a MotionRecordDao receiver with a
 * HeartRateEntity and the continuation. It returns the result unchanged so that suspension
 * propagates; wrong types throw ClassCastException.
 */
package app.health.sync;

import app.health.dao.MotionRecordDao;
import health.entity.HeartRateEntity;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class SyncStatusFunctionRef extends FunctionReferenceImpl implements Function2 {
    public SyncStatusFunctionRef(int i, Object obj, Class cls, String str, String str2, int i2) {
        super(i, obj, cls, str, str2, i2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((MotionRecordDao) this.receiver).insertMotion((HeartRateEntity) obj, (Continuation) obj2);
    }
}
