/*
 * Serves two different uses of j, chosen only by which constructor ran. The no-argument
 * constructor sets variant 1, and j then treats its arguments as a HeartRateEntity and a Long and
 * returns a new entity. The int constructor sets variant 0, and j then casts its first argument to
 * s0.m_2 and calls SleepScreenKt.SleepSectionPreview.
 */
package app.main.ui2;

import health.entity.HeartRateEntity;

import kotlin.jvm.internal.Intrinsics;

public final class MapMarkerMapper implements jg.o_2 {
    public final int variant;

    public MapMarkerMapper() {
        variant = 1;
    }

    @Override
    public final Object j(Object first, Object second) {
        switch (variant) {
            case 0:
                {
                    s0.m_2 composer = (s0.m_2) first;
                    ((Integer) second).getClass();
                    SleepScreenKt.SleepSectionPreview(c0.k_2.c(1), composer);
                    return vf.Unit.a;
                }
            // Every variant other than 0 takes this branch, not just 1.
            default:
                {
                    // copy of the entity with only the last value replaced
                    HeartRateEntity entity = (HeartRateEntity) first;
                    long updatedTime = (Long) second;
                    Intrinsics.checkNotNullParameter(entity, "e");
                    // deviceId, timestamp, heartRate and timeStr carry over unchanged, and the
                    // given entity itself is never modified.
                    String deviceId = entity.deviceId;
                    long timestamp = entity.timestamp;
                    int heartRate = entity.heartRate;
                    String timeStr = entity.timeStr;
                    // A null deviceId or timeStr throws here, before any new entity is built.
                    Intrinsics.checkNotNullParameter(deviceId, "deviceId");
                    Intrinsics.checkNotNullParameter(timeStr, "timeStr");
                    return new HeartRateEntity(deviceId, timestamp, heartRate, timeStr, updatedTime);
                }
        }
    }

    /**
     * The int argument is ignored. Choosing this constructor is what selects variant 0.
     */
    public MapMarkerMapper(int unused) {
        variant = 0;
    }
}
