/*
 * Gson-filled link between a ring id and its DeviceMetrics. Both fields are set only by
 * deserialization and may be null.
 */
package app.health.sync;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class RingMetrics {
    @SerializedName("metrics")
    private DeviceMetrics metrics;
    @SerializedName("ring_id")
    private String ringId;

    public final DeviceMetrics getMetrics() {
        return metrics;
    }

    public final String getRingId() {
        return ringId;
    }

    /**
     * Metrics equality delegates to DeviceMetrics.equals, so it is only as deep as that class's
     * own comparison.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RingMetrics)) {
            return false;
        }
        RingMetrics other = (RingMetrics) o;
        if (!Intrinsics.areEqual(ringId, other.ringId)) {
            return false;
        }
        if (!Intrinsics.areEqual(metrics, other.metrics)) {
            return false;
        }
        return true;
    }

    /**
     * Null fields add 0. The metrics part uses DeviceMetrics.hashCode.
     */
    @Override
    public final int hashCode() {
        String ringId = this.ringId;
        int result = (ringId == null ? 0 : ringId.hashCode()) * 31;
        DeviceMetrics metrics = this.metrics;
        return result + (metrics != null ? metrics.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "RingMetrics(ringId=" + ringId + ", metrics=" + metrics + ")";
    }
}
