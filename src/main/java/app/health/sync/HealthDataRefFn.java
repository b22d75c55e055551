package app.health.sync;

import app.health.dao.TemperatureDao;
import health.entity.TemperatureEntity;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReference;

public final class HealthDataRefFn extends FunctionReference implements Function2 {
    public HealthDataRefFn(int i, Object obj, Class cls, String str, String str2, int i2) {
        super(i, obj, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TemperatureEntity entity = (TemperatureEntity) obj;
        Continuation continuation = (Continuation) obj2;
        // The receiver must be a TemperatureDao. Its insert result, including a suspension marker,
        // is handed back unchanged.
        return ((TemperatureDao) this.receiver).insert(entity, continuation);
    }
}
