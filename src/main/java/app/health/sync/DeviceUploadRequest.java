/*
 * Carries one upload batch for a ring as an immutable value: a batch id, the ring id, a from/to
 * range and the DeviceMetrics, written under the JSON keys client_batch_id, ring_id, range_from,
 * range_to and metrics.
 */
package app.health.sync;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceUploadRequest {

    @SerializedName("client_batch_id")
    private final String clientBatchId;

    @SerializedName("ring_id")
    private final String ringId;

    /**
     * These are primitive longs, so they can never be null; nothing checks that rangeFrom is not
     * greater than rangeTo.
     */
    @SerializedName("range_from")
    private final long rangeFrom;

    @SerializedName("range_to")
    private final long rangeTo;

    @SerializedName("metrics")
    private final DeviceMetrics metrics;

    /**
     * No argument is checked here, but hashCode dereferences clientBatchId, ringId and metrics, so
     * those must be non-null for it to work.
     */
    public DeviceUploadRequest(String clientBatchId, String ringId, long rangeFrom, long rangeTo, DeviceMetrics metrics) {
        this.clientBatchId = clientBatchId;
        this.ringId = ringId;
        this.rangeFrom = rangeFrom;
        this.rangeTo = rangeTo;
        this.metrics = metrics;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeviceUploadRequest)) {
            return false;
        }
        DeviceUploadRequest deviceUploadRequest = (DeviceUploadRequest) obj;
        if (!Intrinsics.areEqual(this.clientBatchId, deviceUploadRequest.clientBatchId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ringId, deviceUploadRequest.ringId)) {
            return false;
        }
        // The range bounds compare by value; the other fields compare null-safely.
        if (this.rangeFrom != deviceUploadRequest.rangeFrom) {
            return false;
        }
        if (this.rangeTo != deviceUploadRequest.rangeTo) {
            return false;
        }
        if (Intrinsics.areEqual(this.metrics, deviceUploadRequest.metrics)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int clientBatchIdHash = this.clientBatchId.hashCode();
        int result = (this.ringId.hashCode() + clientBatchIdHash * 31) * 31;
        long rangeFrom = this.rangeFrom;
        // The fold is ((((batch*31 + ring)*31 + Long.hashCode(from))*31 + Long.hashCode(to))*31 +
        // metrics); Long.hashCode(v) XORs the high and low 32 bits, so a range_from of 5
        // contributes 5.
        return this.metrics.hashCode() + ((Long.hashCode(rangeFrom) + result) * 31 + Long.hashCode(this.rangeTo)) * 31;
    }

    @Override
    public final String toString() {
        String clientBatchId = this.clientBatchId;
        String ringId = this.ringId;
        long rangeFrom = this.rangeFrom;
        long rangeTo = this.rangeTo;
        DeviceMetrics metrics = this.metrics;
        StringBuilder sb = new StringBuilder("DeviceUploadRequest(clientBatchId=");
        sb.append(clientBatchId);
        sb.append(", ringId=");
        sb.append(ringId);
        sb.append(", rangeFrom=");
        sb.append(rangeFrom);
        sb.append(", rangeTo=");
        sb.append(rangeTo);
        sb.append(", metrics=");
        sb.append(metrics);
        sb.append(")");
        return sb.toString();
    }
}
