/*
 * Holds one body temperature reading for a device at a timestamp, stored as a float, with a
 * display string timeStr and a seq number. The full constructor stores all five values. The short
 * constructor derives timeStr from the timestamp through DateUtils and sets seq to 0. equals and
 * hashCode compare all five fields, using Float.compare for the temperature.
 */
package health.entity;

import kotlin.jvm.internal.Intrinsics;

import shared.DonutChartLambda;

import shared.Hashing;

import core.HashUtil;

import app.date.DateUtils;

public final class TemperatureEntity {
    public final String deviceId;
    public final long timestamp;
    public final String timeStr;
    public final float temperature;
    public final long seq;

    /**
     * deviceId and timeStr must be non-null. The temperature float is kept as passed, without
     * rounding or a range check.
     */
    public TemperatureEntity(String deviceId, long timestamp, float temperature, String timeStr, long seq) {
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        Intrinsics.checkNotNullParameter(timeStr, "timeStr");
        this.deviceId = deviceId;
        this.timestamp = timestamp;
        this.temperature = temperature;
        this.timeStr = timeStr;
        this.seq = seq;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TemperatureEntity)) {
            return false;
        }
        TemperatureEntity temperatureEntity = (TemperatureEntity) other;
        // Compared in constructor order, returning false at the first differing field.
        if (!Intrinsics.areEqual(this.deviceId, temperatureEntity.deviceId)) {
            return false;
        }
        if (this.timestamp != temperatureEntity.timestamp) {
            return false;
        }
        // Float.compare makes NaN equal to NaN and 0.0f unequal to -0.0f, so equality stays
        // reflexive even for a NaN temperature.
        if (Float.compare(this.temperature, temperatureEntity.temperature) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.timeStr, temperatureEntity.timeStr)) {
            return false;
        }
        return this.seq == temperatureEntity.seq;
    }

    @Override
    public final int hashCode() {
        // deviceId and timestamp seed the hash, DonutChartLambda.hashFloat folds the temperature,
        // then timeStr is folded in and the seq hash is added last. This matches the fields equals
        // uses.
        return Long.hashCode(this.seq) + HashUtil.hashString(this.timeStr, DonutChartLambda.hashFloat(Hashing.hashLong(this.deviceId.hashCode() * 31, 31, this.timestamp), 31, this.temperature), 31);
    }

    @Override
    public final String toString() {
        return "TemperatureEntity(deviceId=" + this.deviceId + ", timestamp=" + this.timestamp + ", temperature=" + this.temperature + ", timeStr=" + this.timeStr + ", seq=" + this.seq + ")";
    }

    /**
     * Unlike the other short constructors here, this one keeps deviceId first, in the same order
     * as the full constructor. For example, new TemperatureEntity("dev", t, 36.6f) has seq 0 and
     * timeStr formatDateTime(t).
     */
    public TemperatureEntity(String deviceId, long timestamp, float temperature) {
        this(deviceId, timestamp, temperature, DateUtils.INSTANCE.formatDateTime(timestamp), 0L);
    }
}
