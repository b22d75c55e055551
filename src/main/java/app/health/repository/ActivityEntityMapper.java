/*
 * Rebuilds a TemperatureEntity from an existing one and a long. The deviceId, timestamp,
 * temperature and timeStr values are copied, and the long becomes the constructor's last argument.
 */
package app.health.repository;

import health.entity.TemperatureEntity;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityEntityMapper implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        TemperatureEntity temperatureEntity = (TemperatureEntity) obj;
        // A null second argument throws when it is unboxed to long. For example, an entity at
        // timestamp 5000 with 3 yields a copy at 5000 carrying 3.
        long seq = (Long) obj2;
        Intrinsics.checkNotNullParameter(temperatureEntity, "e");
        String deviceId = temperatureEntity.deviceId;
        long timestamp = temperatureEntity.timestamp;
        float temperature = temperatureEntity.temperature;
        String timeStr = temperatureEntity.timeStr;
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        Intrinsics.checkNotNullParameter(timeStr, "timeStr");
        return new TemperatureEntity(deviceId, timestamp, temperature, timeStr, seq);
    }
}
