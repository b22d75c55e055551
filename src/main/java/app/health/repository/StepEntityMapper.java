/*
 * Rebuilds a FatigueEntity from a given one, copying deviceId, timestamp, fatigue and timeStr. The
 * second argument, a long, becomes the constructor's last value.
 */
package app.health.repository;

import health.entity.FatigueEntity;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class StepEntityMapper implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        FatigueEntity fatigueEntity = (FatigueEntity) obj;
        // A null second argument throws here, before any null check on the entity.
        long seq = (Long) obj2;
        Intrinsics.checkNotNullParameter(fatigueEntity, "e");
        String deviceId = fatigueEntity.deviceId;
        long timestamp = fatigueEntity.timestamp;
        int fatigue = fatigueEntity.fatigue;
        String timeStr = fatigueEntity.timeStr;
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        Intrinsics.checkNotNullParameter(timeStr, "timeStr");
        return new FatigueEntity(deviceId, timestamp, fatigue, timeStr, seq);
    }
}
