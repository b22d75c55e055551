/*
 * Holds one timestamped activity reading for a device: the same measures as the daily summary plus
 * a display string timeStr and a seq number. The full constructor takes every value as given. The
 * short constructor derives timeStr from the timestamp through DateUtils and sets seq to 0. equals
 * and hashCode cover all nine fields, seq included, so a reading built with seq 0 never equals the
 * same reading carrying any other seq.
 */
package health.entity;

import kotlin.jvm.internal.Intrinsics;

import app.date.DateUtils;

import shared.Hashing;

import common.HashCombiner;

import core.HashUtil;

public final class ActivityRecordEntity {
    public final int calories;
    public final double distance;
    public final int exerciseDuration;
    public final String dateKey;
    public final String deviceId;
    public final int steps;
    public final long timestamp;
    public final String timeStr;
    public final long seq;

    /**
     * The three string parameters are checked before any field is assigned, so a null throws
     * before any field is set. The numeric values get no range check, and negative steps or
     * distance are accepted.
     */
    public ActivityRecordEntity(String deviceId, long timestamp, String dateKey, int steps, int calories, double distance, int exerciseDuration, String timeStr, long seq) {
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        Intrinsics.checkNotNullParameter(dateKey, "dateKey");
        Intrinsics.checkNotNullParameter(timeStr, "timeStr");
        this.deviceId = deviceId;
        this.timestamp = timestamp;
        this.dateKey = dateKey;
        this.steps = steps;
        this.calories = calories;
        this.distance = distance;
        this.exerciseDuration = exerciseDuration;
        this.timeStr = timeStr;
        this.seq = seq;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActivityRecordEntity)) {
            return false;
        }
        ActivityRecordEntity activityRecordEntity = (ActivityRecordEntity) other;
        // Comparison follows the full constructor's parameter order and stops at the first
        // differing field.
        if (!Intrinsics.areEqual(this.deviceId, activityRecordEntity.deviceId)) {
            return false;
        }
        if (this.timestamp != activityRecordEntity.timestamp) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dateKey, activityRecordEntity.dateKey)) {
            return false;
        }
        if (this.steps != activityRecordEntity.steps) {
            return false;
        }
        if (this.calories != activityRecordEntity.calories) {
            return false;
        }
        // Double.compare treats NaN as equal to itself and separates 0.0 from -0.0.
        if (Double.compare(this.distance, activityRecordEntity.distance) != 0) {
            return false;
        }
        if (this.exerciseDuration != activityRecordEntity.exerciseDuration) {
            return false;
        }
        if (!Intrinsics.areEqual(this.timeStr, activityRecordEntity.timeStr)) {
            return false;
        }
        return this.seq == activityRecordEntity.seq;
    }

    @Override
    public final int hashCode() {
        // Folds deviceId, timestamp, dateKey, steps, calories, distance, exerciseDuration and
        // timeStr in turn, then adds the seq hash last. The set and order of fields match equals,
        // so both must be changed together.
        return Long.hashCode(this.seq) + HashUtil.hashString(this.timeStr, HashCombiner.hashInt(this.exerciseDuration, (Double.hashCode(this.distance) + HashCombiner.hashInt(this.calories, HashCombiner.hashInt(this.steps, HashUtil.hashString(this.dateKey, Hashing.hashLong(this.deviceId.hashCode() * 31, 31, this.timestamp), 31), 31), 31)) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return "ActivityRecordEntity(deviceId=" + this.deviceId + ", timestamp=" + this.timestamp + ", dateKey=" + this.dateKey + ", steps=" + this.steps + ", calories=" + this.calories + ", distance=" + this.distance + ", exerciseDuration=" + this.exerciseDuration + ", timeStr=" + this.timeStr + ", seq=" + this.seq + ")";
    }

    /**
     * This takes steps before calories, while ActivityDailyEntity takes calories first. Both are
     * int, so mixing up the two constructors compiles and swaps the values. Two records built this
     * way from the same timestamp get the same timeStr and seq 0, so they compare equal when the
     * measures match.
     */
    public ActivityRecordEntity(double distance, int steps, int calories, int exerciseDuration, long timestamp, String deviceId, String dateKey) {
        this(deviceId, timestamp, dateKey, steps, calories, distance, exerciseDuration, DateUtils.INSTANCE.formatDateTime(timestamp), 0L);
    }
}
