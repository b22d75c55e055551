/*
 * Builds a new BloodOxygenEntity from a given one. It keeps deviceId, timestamp, spo2 and timeStr,
 * and puts the second argument, a long, in the constructor's last slot.
 */
package app.health.repository;

import health.entity.BloodOxygenEntity;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class CycleEntityMapper implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        BloodOxygenEntity bloodOxygenEntity = (BloodOxygenEntity) obj;
        long seq = (Long) obj2;
        // The null checks on the entity and its two strings fail fast before construction. A null
        // long has already failed earlier, on unboxing.
        Intrinsics.checkNotNullParameter(bloodOxygenEntity, "e");
        String deviceId = bloodOxygenEntity.deviceId;
        long timestamp = bloodOxygenEntity.timestamp;
        int spo2 = bloodOxygenEntity.spo2;
        String timeStr = bloodOxygenEntity.timeStr;
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        Intrinsics.checkNotNullParameter(timeStr, "timeStr");
        return new BloodOxygenEntity(deviceId, timestamp, spo2, timeStr, seq);
    }
}
