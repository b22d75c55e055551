/*
 * Holds one immutable daily activity summary for a device and a date key: steps, calories,
 * distance and exercise duration, with a timestamp. The constructor rejects a null deviceId or
 * dateKey before any field is set. equals, hashCode and toString all work from the same seven
 * fields. Unlike the per-reading entities, it has no timeStr or seq field.
 */
package health.entity;

import kotlin.jvm.internal.Intrinsics;

import shared.Hashing;

import common.HashCombiner;

import core.HashUtil;

public final class ActivityDailyEntity {
    public final int calories;
    public final double distance;
    public final int exerciseDuration;
    public final String dateKey;
    public final String deviceId;
    public final int steps;
    public final long timestamp;

    /**
     * Parameter order differs from field order. calories and steps are both int, so passing them
     * in swapped order compiles and silently stores each in the other's field.
     */
    public ActivityDailyEntity(double distance, int calories, int steps, int exerciseDuration, long timestamp, String deviceId, String dateKey) {
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        Intrinsics.checkNotNullParameter(dateKey, "dateKey");
        this.deviceId = deviceId;
        this.dateKey = dateKey;
        this.timestamp = timestamp;
        this.calories = calories;
        this.steps = steps;
        this.distance = distance;
        this.exerciseDuration = exerciseDuration;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActivityDailyEntity)) {
            return false;
        }
        ActivityDailyEntity activityDailyEntity = (ActivityDailyEntity) other;
        // Fields are compared in the order deviceId, dateKey, timestamp, calories, steps,
        // distance, exerciseDuration, and the first mismatch returns false.
        if (!Intrinsics.areEqual(this.deviceId, activityDailyEntity.deviceId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dateKey, activityDailyEntity.dateKey)) {
            return false;
        }
        if (this.timestamp != activityDailyEntity.timestamp) {
            return false;
        }
        if (this.calories != activityDailyEntity.calories) {
            return false;
        }
        if (this.steps != activityDailyEntity.steps) {
            return false;
        }
        // Double.compare counts NaN as equal to NaN and 0.0 as different from -0.0, so two NaN
        // distances still compare equal, which plain == would not give.
        if (Double.compare(this.distance, activityDailyEntity.distance) != 0) {
            return false;
        }
        return this.exerciseDuration == activityDailyEntity.exerciseDuration;
    }

    @Override
    public final int hashCode() {
        // The hash nests helper calls over the same fields equals checks, from deviceId inward to
        // exerciseDuration, which is added last. A field added to equals must also be folded in
        // here to keep the two in step.
        return Integer.hashCode(this.exerciseDuration) + ((Double.hashCode(this.distance) + HashCombiner.hashInt(this.steps, HashCombiner.hashInt(this.calories, Hashing.hashLong(HashUtil.hashString(this.dateKey, this.deviceId.hashCode() * 31, 31), 31, this.timestamp), 31), 31)) * 31);
    }

    @Override
    public final String toString() {
        // Lists the fields in the order equals compares them, so a log line reads in the same
        // order as the comparison.
        return "ActivityDailyEntity(deviceId=" + this.deviceId + ", dateKey=" + this.dateKey + ", timestamp=" + this.timestamp + ", calories=" + this.calories + ", steps=" + this.steps + ", distance=" + this.distance + ", exerciseDuration=" + this.exerciseDuration + ")";
    }
}
