package app.health.repository;

import health.entity.TemperatureEntity;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityEntityMapper implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        TemperatureEntity temperatureEntity = (TemperatureEntity) obj;
        // Unboxing runs before the entity check, so a null second argument throws first.
        long longValue = (Long) obj2;
        Intrinsics.checkNotNullParameter(temperatureEntity, "e");
        String str = temperatureEntity.deviceId;
        long j = temperatureEntity.timestamp;
        float f = temperatureEntity.temperature;
        String str2 = temperatureEntity.timeStr;
        Intrinsics.checkNotNullParameter(str, "deviceId");
        Intrinsics.checkNotNullParameter(str2, "timeStr");
        return new TemperatureEntity(str, j, f, str2, longValue);
    }
}
