/*
 * Copies a MotionRecordEntity field by field into a new one. The second argument, a long, becomes
 * the final constructor argument, and every other value keeps its position.
 */
package app.health.repository;

import health.entity.MotionRecordEntity;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class DailySummaryEntityMapper implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        MotionRecordEntity motionRecordEntity = (MotionRecordEntity) obj;
        // Unboxing happens before the null checks, so a null second argument throws here first.
        long longValue = (Long) obj2;
        Intrinsics.checkNotNullParameter(motionRecordEntity, "e");
        String str = motionRecordEntity.deviceId;
        long j = motionRecordEntity.timestamp;
        String str2 = motionRecordEntity.dateKey;
        int i = motionRecordEntity.shake1;
        int i2 = motionRecordEntity.shake2;
        int i3 = motionRecordEntity.shake3;
        int i4 = motionRecordEntity.shake4;
        int i5 = motionRecordEntity.shake5;
        int i6 = motionRecordEntity.wearState;
        String str3 = motionRecordEntity.timeStr;
        int i7 = motionRecordEntity.spo2;
        int i8 = motionRecordEntity.hr;
        int i9 = motionRecordEntity.systolic;
        int i10 = motionRecordEntity.diastolic;
        int i11 = motionRecordEntity.fatigue;
        // Only the three strings are checked, because the int fields and the timestamp are
        // primitives and cannot be null. For instance, a record with hr 72 and 9 as the long comes
        // back with hr 72 and 9 last.
        Intrinsics.checkNotNullParameter(str, "deviceId");
        Intrinsics.checkNotNullParameter(str2, "dateKey");
        Intrinsics.checkNotNullParameter(str3, "timeStr");
        return new MotionRecordEntity(str, j, str2, i, i2, i3, i4, i5, i6, str3, i7, i8, i9, i10, i11, longValue);
    }
}
