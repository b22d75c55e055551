/*
 * Holds one blood pressure reading for a device at a timestamp: systolic and diastolic values, a
 * display string timeStr and a seq number. The full constructor stores every value as given. The
 * short constructor derives timeStr from the timestamp through DateUtils and sets seq to 0. equals
 * and hashCode compare all six fields, and toString prints them in constructor order.
 */
package health.entity;

import kotlin.jvm.internal.Intrinsics;

import shared.Hashing;

import common.HashCombiner;

import core.HashUtil;

import app.date.DateUtils;

public final class BloodPressureEntity {
    public final int diastolic;
    public final String deviceId;
    public final int systolic;
    public final long timestamp;
    public final String timeStr;
    public final long seq;

    /**
     * Only deviceId and timeStr are null-checked. Nothing checks that systolic is above diastolic,
     * or that either is positive.
     */
    public BloodPressureEntity(String deviceId, long timestamp, int systolic, int diastolic, String timeStr, long seq) {
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        Intrinsics.checkNotNullParameter(timeStr, "timeStr");
        this.deviceId = deviceId;
        this.timestamp = timestamp;
        this.systolic = systolic;
        this.diastolic = diastolic;
        this.timeStr = timeStr;
        this.seq = seq;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BloodPressureEntity)) {
            return false;
        }
        BloodPressureEntity bloodPressureEntity = (BloodPressureEntity) other;
        if (!Intrinsics.areEqual(this.deviceId, bloodPressureEntity.deviceId)) {
            return false;
        }
        if (this.timestamp != bloodPressureEntity.timestamp) {
            return false;
        }
        // systolic is compared before diastolic, so a reading with the two values swapped is
        // unequal at the systolic check.
        if (this.systolic != bloodPressureEntity.systolic) {
            return false;
        }
        if (this.diastolic != bloodPressureEntity.diastolic) {
            return false;
        }
        if (!Intrinsics.areEqual(this.timeStr, bloodPressureEntity.timeStr)) {
            return false;
        }
        return this.seq == bloodPressureEntity.seq;
    }

    @Override
    public final int hashCode() {
        // Starts from deviceId and timestamp, folds systolic, diastolic and timeStr in that order,
        // and adds the seq hash last. This is the same field set equals uses.
        return Long.hashCode(this.seq) + HashUtil.hashString(this.timeStr, HashCombiner.hashInt(this.diastolic, HashCombiner.hashInt(this.systolic, Hashing.hashLong(this.deviceId.hashCode() * 31, 31, this.timestamp), 31), 31), 31);
    }

    @Override
    public final String toString() {
        // Builds the string piecewise. The output has the same "Name(field=value, ...)" shape the
        // other entities produce by concatenation.
        StringBuilder sb = new StringBuilder();
        sb.append("BloodPressureEntity(deviceId=");
        sb.append(this.deviceId);
        sb.append(", timestamp=");
        sb.append(this.timestamp);
        sb.append(", systolic=");
        sb.append(this.systolic);
        sb.append(", diastolic=");
        sb.append(this.diastolic);
        sb.append(", timeStr=");
        sb.append(this.timeStr);
        sb.append(", seq=");
        sb.append(this.seq);
        sb.append(")");
        return sb.toString();
    }

    /**
     * systolic comes first, then diastolic. Both are int, so passing them reversed compiles and
     * stores the values the wrong way round. seq is 0 and timeStr is formatDateTime(timestamp).
     */
    public BloodPressureEntity(int systolic, int diastolic, long timestamp, String deviceId) {
        this(deviceId, timestamp, systolic, diastolic, DateUtils.INSTANCE.formatDateTime(timestamp), 0L);
    }
}
