/*
 * Holds one heart rate reading for a device at a timestamp, with a display string timeStr and a
 * seq number. The full constructor stores all five values as given. The short one fills timeStr
 * from the timestamp via DateUtils and sets seq to 0. equals and hashCode both cover all five
 * fields.
 */
package health.entity;

import kotlin.jvm.internal.Intrinsics;

import shared.Hashing;

import common.HashCombiner;

import core.HashUtil;

import app.date.DateUtils;

public final class HeartRateEntity {
    public final int heartRate;
    public final String deviceId;
    public final long timestamp;
    public final String timeStr;
    public final long seq;

    /**
     * deviceId and timeStr must be non-null. heartRate is stored as given, with no range check.
     */
    public HeartRateEntity(String deviceId, long timestamp, int heartRate, String timeStr, long seq) {
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        Intrinsics.checkNotNullParameter(timeStr, "timeStr");
        this.deviceId = deviceId;
        this.timestamp = timestamp;
        this.heartRate = heartRate;
        this.timeStr = timeStr;
        this.seq = seq;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HeartRateEntity)) {
            return false;
        }
        HeartRateEntity heartRateEntity = (HeartRateEntity) other;
        // Fields are compared in constructor order, and the first mismatch ends with false.
        if (!Intrinsics.areEqual(this.deviceId, heartRateEntity.deviceId)) {
            return false;
        }
        if (this.timestamp != heartRateEntity.timestamp) {
            return false;
        }
        if (this.heartRate != heartRateEntity.heartRate) {
            return false;
        }
        if (!Intrinsics.areEqual(this.timeStr, heartRateEntity.timeStr)) {
            return false;
        }
        return this.seq == heartRateEntity.seq;
    }

    @Override
    public final int hashCode() {
        // Folds deviceId, timestamp, heartRate and timeStr in sequence, then adds the seq hash.
        // The field set matches equals, so the two must change together.
        return Long.hashCode(this.seq) + HashUtil.hashString(this.timeStr, HashCombiner.hashInt(this.heartRate, Hashing.hashLong(this.deviceId.hashCode() * 31, 31, this.timestamp), 31), 31);
    }

    @Override
    public final String toString() {
        return "HeartRateEntity(deviceId=" + this.deviceId + ", timestamp=" + this.timestamp + ", heartRate=" + this.heartRate + ", timeStr=" + this.timeStr + ", seq=" + this.seq + ")";
    }

    /**
     * Takes heartRate, timestamp, deviceId. For example, new HeartRateEntity(72, t, "dev") has seq
     * 0 and timeStr formatDateTime(t), so it equals the full-constructor form with those values
     * but not a stored copy with a non-zero seq.
     */
    public HeartRateEntity(int heartRate, long timestamp, String deviceId) {
        this(deviceId, timestamp, heartRate, DateUtils.INSTANCE.formatDateTime(timestamp), 0L);
    }
}
