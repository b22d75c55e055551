/*
 * Creates a new ActivityRecordEntity that copies deviceId, timestamp, dateKey, steps, calories,
 * distance, exerciseDuration and timeStr. The second argument, a long, becomes the last
 * constructor argument.
 */
package app.health.repository;

import health.entity.ActivityRecordEntity;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class SleepEntityMapper implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ActivityRecordEntity activityRecordEntity = (ActivityRecordEntity) obj;
        long longValue = (Long) obj2;
        Intrinsics.checkNotNullParameter(activityRecordEntity, "e");
        String str = activityRecordEntity.deviceId;
        long j = activityRecordEntity.timestamp;
        String str2 = activityRecordEntity.dateKey;
        int i = activityRecordEntity.steps;
        int i2 = activityRecordEntity.calories;
        double d = activityRecordEntity.distance;
        int i3 = activityRecordEntity.exerciseDuration;
        String str3 = activityRecordEntity.timeStr;
        // Only the three string fields need checking, because the rest are primitives. For
        // example, 8000 steps with 4 as the long returns 8000 steps and 4 in the last slot.
        Intrinsics.checkNotNullParameter(str, "deviceId");
        Intrinsics.checkNotNullParameter(str2, "dateKey");
        Intrinsics.checkNotNullParameter(str3, "timeStr");
        return new ActivityRecordEntity(str, j, str2, i, i2, d, i3, str3, longValue);
    }
}
