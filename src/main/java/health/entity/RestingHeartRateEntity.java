/*
 * Holds one resting heart rate value (bpm) for a device and date key, with the timestamp it was
 * taken at and a source string. There is no timeStr or seq, and the single constructor null-checks
 * all three strings. equals and hashCode compare all five fields, so the same bpm on the same day
 * from two sources gives two unequal entities.
 */
package health.entity;

import kotlin.jvm.internal.Intrinsics;

import shared.Hashing;

import common.HashCombiner;

import core.HashUtil;

public final class RestingHeartRateEntity {
    public final int bpm;
    public final String dateKey;
    public final String deviceId;
    public final String source;
    public final long timestamp;

    /**
     * Parameter order (bpm, timestamp, deviceId, dateKey, source) differs from the order equals
     * compares in. deviceId, dateKey and source are all Strings, so passing them in the wrong
     * order compiles.
     */
    public RestingHeartRateEntity(int bpm, long timestamp, String deviceId, String dateKey, String source) {
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        Intrinsics.checkNotNullParameter(dateKey, "dateKey");
        Intrinsics.checkNotNullParameter(source, "source");
        this.deviceId = deviceId;
        this.dateKey = dateKey;
        this.timestamp = timestamp;
        this.bpm = bpm;
        this.source = source;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RestingHeartRateEntity)) {
            return false;
        }
        RestingHeartRateEntity restingHeartRateEntity = (RestingHeartRateEntity) other;
        // Checks deviceId, dateKey, timestamp, bpm, then source, returning false at the first
        // difference.
        if (!Intrinsics.areEqual(this.deviceId, restingHeartRateEntity.deviceId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dateKey, restingHeartRateEntity.dateKey)) {
            return false;
        }
        if (this.timestamp != restingHeartRateEntity.timestamp) {
            return false;
        }
        if (this.bpm != restingHeartRateEntity.bpm) {
            return false;
        }
        // source is compared with Intrinsics.areEqual even though the constructor already forbids
        // null, so it is never null here.
        return Intrinsics.areEqual(this.source, restingHeartRateEntity.source);
    }

    @Override
    public final int hashCode() {
        // deviceId, dateKey, timestamp and bpm are folded in order, then source's own hashCode is
        // added unmultiplied as the last term. This needs source non-null, which the constructor
        // guarantees.
        return this.source.hashCode() + HashCombiner.hashInt(this.bpm, Hashing.hashLong(HashUtil.hashString(this.dateKey, this.deviceId.hashCode() * 31, 31), 31, this.timestamp), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // Prints the fields in equality order rather than constructor order.
        sb.append("RestingHeartRateEntity(deviceId=");
        sb.append(this.deviceId);
        sb.append(", dateKey=");
        sb.append(this.dateKey);
        sb.append(", timestamp=");
        sb.append(this.timestamp);
        sb.append(", bpm=");
        sb.append(this.bpm);
        sb.append(", source=");
        sb.append(this.source);
        sb.append(")");
        return sb.toString();
    }
}
