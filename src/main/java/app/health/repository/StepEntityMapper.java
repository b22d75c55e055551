package app.health.repository;

import health.entity.FatigueEntity;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class StepEntityMapper implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        FatigueEntity fatigueEntity = (FatigueEntity) obj;
        // Unboxing runs before the entity check, so a null second argument throws first.
        long longValue = (Long) obj2;
        Intrinsics.checkNotNullParameter(fatigueEntity, "e");
        String str = fatigueEntity.deviceId;
        long j = fatigueEntity.timestamp;
        int i = fatigueEntity.fatigue;
        String str2 = fatigueEntity.timeStr;
        Intrinsics.checkNotNullParameter(str, "deviceId");
        Intrinsics.checkNotNullParameter(str2, "timeStr");
        return new FatigueEntity(str, j, i, str2, longValue);
    }
}
