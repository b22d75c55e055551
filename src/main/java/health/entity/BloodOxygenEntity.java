/*
 * Holds one blood oxygen reading (spo2) for a device at a timestamp, with a display string timeStr
 * and a seq number. The full constructor takes all five values. The short one fills timeStr from
 * the timestamp via DateUtils and sets seq to 0. equals, hashCode and toString all cover the same
 * five fields.
 */
package health.entity;

import kotlin.jvm.internal.Intrinsics;

import shared.Hashing;

import common.HashCombiner;

import core.HashUtil;

import app.date.DateUtils;

public final class BloodOxygenEntity {
    public final String deviceId;
    public final int spo2;
    public final long timestamp;
    public final String timeStr;
    public final long seq;

    /**
     * deviceId and timeStr must be non-null. spo2, timestamp and seq are stored without any range
     * check.
     */
    public BloodOxygenEntity(String deviceId, long timestamp, int spo2, String timeStr, long seq) {
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        Intrinsics.checkNotNullParameter(timeStr, "timeStr");
        this.deviceId = deviceId;
        this.timestamp = timestamp;
        this.spo2 = spo2;
        this.timeStr = timeStr;
        this.seq = seq;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BloodOxygenEntity)) {
            return false;
        }
        BloodOxygenEntity bloodOxygenEntity = (BloodOxygenEntity) other;
        // The first differing field, in constructor order, ends the comparison with false.
        if (!Intrinsics.areEqual(this.deviceId, bloodOxygenEntity.deviceId)) {
            return false;
        }
        if (this.timestamp != bloodOxygenEntity.timestamp) {
            return false;
        }
        if (this.spo2 != bloodOxygenEntity.spo2) {
            return false;
        }
        if (!Intrinsics.areEqual(this.timeStr, bloodOxygenEntity.timeStr)) {
            return false;
        }
        return this.seq == bloodOxygenEntity.seq;
    }

    @Override
    public final int hashCode() {
        // deviceId and timestamp seed the hash, then spo2 and timeStr are folded in, and the seq
        // hash is added last. This matches the fields equals compares.
        return Long.hashCode(this.seq) + HashUtil.hashString(this.timeStr, HashCombiner.hashInt(this.spo2, Hashing.hashLong(this.deviceId.hashCode() * 31, 31, this.timestamp), 31), 31);
    }

    @Override
    public final String toString() {
        return "BloodOxygenEntity(deviceId=" + this.deviceId + ", timestamp=" + this.timestamp + ", spo2=" + this.spo2 + ", timeStr=" + this.timeStr + ", seq=" + this.seq + ")";
    }

    /**
     * Parameter order is spo2, timestamp, deviceId, the reverse of the full constructor. For
     * example, new BloodOxygenEntity(97, t, "dev") equals new BloodOxygenEntity("dev", t, 97,
     * DateUtils.INSTANCE.formatDateTime(t), 0L).
     */
    public BloodOxygenEntity(int spo2, long timestamp, String deviceId) {
        this(deviceId, timestamp, spo2, DateUtils.INSTANCE.formatDateTime(timestamp), 0L);
    }
}
