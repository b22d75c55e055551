/*
 * Holds one heart rate variability reading (hrv) for a device at a timestamp, with a display
 * string timeStr and a seq number. Besides the two constructors, copy builds a new instance that
 * keeps the source's device, time and timeStr and takes hrv and seq from either the arguments or
 * the source, as a bit mask chooses. equals and hashCode compare all five fields.
 */
package health.entity;

import kotlin.jvm.internal.Intrinsics;

import shared.Hashing;

import common.HashCombiner;

import core.HashUtil;

import app.date.DateUtils;

public final class HrvEntity {
    public final String deviceId;
    public final int hrv;
    public final long timestamp;
    public final String timeStr;
    public final long seq;

    /**
     * Only deviceId and timeStr are null-checked.
     */
    public HrvEntity(String deviceId, long timestamp, int hrv, String timeStr, long seq) {
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        Intrinsics.checkNotNullParameter(timeStr, "timeStr");
        this.deviceId = deviceId;
        this.timestamp = timestamp;
        this.hrv = hrv;
        this.timeStr = timeStr;
        this.seq = seq;
    }

    // Bit 4 of mask keeps the original hrv, bit 16 keeps the original seq.
    public static HrvEntity copy(HrvEntity hrvEntity, int hrv, long seq, int mask) {
        // deviceId, timestamp and timeStr are always carried over from the source, whatever the
        // mask.
        String deviceId = hrvEntity.deviceId;
        long timestamp = hrvEntity.timestamp;
        // For example, with hrv 55, mask 4 keeps the source's hrv and mask 0 uses 55.
        int newHrv = (mask & 4) != 0 ? hrvEntity.hrv : hrv;
        String timeStr = hrvEntity.timeStr;
        // mask 20 (4 | 16) keeps both hrv and seq, giving a copy equal to the source. Bits other
        // than 4 and 16 have no effect.
        long newSeq = (mask & 16) != 0 ? hrvEntity.seq : seq;
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        Intrinsics.checkNotNullParameter(timeStr, "timeStr");
        return new HrvEntity(deviceId, timestamp, newHrv, timeStr, newSeq);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HrvEntity)) {
            return false;
        }
        HrvEntity hrvEntity = (HrvEntity) other;
        // Compared in constructor order, returning false at the first differing field.
        if (!Intrinsics.areEqual(this.deviceId, hrvEntity.deviceId)) {
            return false;
        }
        if (this.timestamp != hrvEntity.timestamp) {
            return false;
        }
        if (this.hrv != hrvEntity.hrv) {
            return false;
        }
        if (!Intrinsics.areEqual(this.timeStr, hrvEntity.timeStr)) {
            return false;
        }
        return this.seq == hrvEntity.seq;
    }

    @Override
    public final int hashCode() {
        // deviceId and timestamp start the hash, hrv and timeStr are folded in, and the seq hash
        // is added last. This is the same set of fields equals compares.
        return Long.hashCode(this.seq) + HashUtil.hashString(this.timeStr, HashCombiner.hashInt(this.hrv, Hashing.hashLong(this.deviceId.hashCode() * 31, 31, this.timestamp), 31), 31);
    }

    @Override
    public final String toString() {
        return "HrvEntity(deviceId=" + this.deviceId + ", timestamp=" + this.timestamp + ", hrv=" + this.hrv + ", timeStr=" + this.timeStr + ", seq=" + this.seq + ")";
    }

    /**
     * Argument order is hrv, timestamp, deviceId. timeStr comes from formatDateTime(timestamp) and
     * seq is 0.
     */
    public HrvEntity(int hrv, long timestamp, String deviceId) {
        this(deviceId, timestamp, hrv, DateUtils.INSTANCE.formatDateTime(timestamp), 0L);
    }
}
