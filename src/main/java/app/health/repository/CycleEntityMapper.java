package app.health.repository;

import health.entity.BloodOxygenEntity;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class CycleEntityMapper implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        BloodOxygenEntity bloodOxygenEntity = (BloodOxygenEntity) obj;
        // Unboxing runs before the entity check, so a null second argument throws first.
        long longValue = (Long) obj2;
        Intrinsics.checkNotNullParameter(bloodOxygenEntity, "e");
        String str = bloodOxygenEntity.deviceId;
        long j = bloodOxygenEntity.timestamp;
        int i = bloodOxygenEntity.spo2;
        String str2 = bloodOxygenEntity.timeStr;
        Intrinsics.checkNotNullParameter(str, "deviceId");
        Intrinsics.checkNotNullParameter(str2, "timeStr");
        return new BloodOxygenEntity(str, j, i, str2, longValue);
    }
}
