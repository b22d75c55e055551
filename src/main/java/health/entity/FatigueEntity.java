/*
 * Holds one fatigue reading for a device at a timestamp, with a display string timeStr and a seq
 * number. The full constructor stores all five values. The short one derives timeStr from the
 * timestamp through DateUtils and sets seq to 0. equals and hashCode compare the same five fields.
 */
package health.entity;

import kotlin.jvm.internal.Intrinsics;

import shared.Hashing;

import common.HashCombiner;

import core.HashUtil;

import app.date.DateUtils;

public final class FatigueEntity {
    public final String deviceId;
    public final int fatigue;
    public final long timestamp;
    public final String timeStr;
    public final long seq;

    /**
     * Null deviceId or timeStr is rejected. The fatigue value is stored without a range check.
     */
    public FatigueEntity(String deviceId, long timestamp, int fatigue, String timeStr, long seq) {
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        Intrinsics.checkNotNullParameter(timeStr, "timeStr");
        this.deviceId = deviceId;
        this.timestamp = timestamp;
        this.fatigue = fatigue;
        this.timeStr = timeStr;
        this.seq = seq;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FatigueEntity)) {
            return false;
        }
        FatigueEntity fatigueEntity = (FatigueEntity) other;
        // Comparison follows constructor order (deviceId, timestamp, fatigue, timeStr, seq) and
        // returns false at the first difference.
        if (!Intrinsics.areEqual(this.deviceId, fatigueEntity.deviceId)) {
            return false;
        }
        if (this.timestamp != fatigueEntity.timestamp) {
            return false;
        }
        if (this.fatigue != fatigueEntity.fatigue) {
            return false;
        }
        if (!Intrinsics.areEqual(this.timeStr, fatigueEntity.timeStr)) {
            return false;
        }
        return this.seq == fatigueEntity.seq;
    }

    @Override
    public final int hashCode() {
        // deviceId and timestamp seed the hash, fatigue then timeStr are folded in, and the seq
        // hash is added at the end. Change this together with equals.
        return Long.hashCode(this.seq) + HashUtil.hashString(this.timeStr, HashCombiner.hashInt(this.fatigue, Hashing.hashLong(this.deviceId.hashCode() * 31, 31, this.timestamp), 31), 31);
    }

    @Override
    public final String toString() {
        return "FatigueEntity(deviceId=" + this.deviceId + ", timestamp=" + this.timestamp + ", fatigue=" + this.fatigue + ", timeStr=" + this.timeStr + ", seq=" + this.seq + ")";
    }

    /**
     * Parameter order is fatigue, timestamp, deviceId. For example, new FatigueEntity(40, t,
     * "dev") gives timeStr formatDateTime(t) and seq 0, equal to the full form built with those
     * values.
     */
    public FatigueEntity(int fatigue, long timestamp, String deviceId) {
        this(deviceId, timestamp, fatigue, DateUtils.INSTANCE.formatDateTime(timestamp), 0L);
    }
}
