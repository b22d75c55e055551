/*
 * Function reference that passes an ActivityRecordEntity and a Continuation to insert on its
 * receiver, cast to ActivityRecordDao, and returns the DAO's result as is.
 */
package app.health.sync;

import app.health.dao.ActivityRecordDao;
import health.entity.ActivityRecordEntity;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReference;

public final class ManualRefFn extends FunctionReference implements Function2 {
    public ManualRefFn(int i, Object obj, Class cls, String str, String str2, int i2) {
        super(i, obj, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ActivityRecordEntity entity = (ActivityRecordEntity) obj;
        Continuation continuation = (Continuation) obj2;
        // A receiver of any other type fails here with ClassCastException.
        return ((ActivityRecordDao) this.receiver).insert(entity, continuation);
    }
}
