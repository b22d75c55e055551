/*
 * Wraps one response as a success flag, a typed payload and an optional CloudErrorBody under the
 * JSON keys success, data and error. getDataIfSuccess gives gated access to the payload, while
 * equals, hashCode and toString treat the three fields as one value.
 */
package app.health.sync;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

/**
 * 信封：{@code success}/{@code data}/{@code error}。
 */
public final class CloudEnvelope<T> {

    /**
     * No constructor or setter here assigns these fields, so each stays null unless
     * deserialization fills it.
     */
    @SerializedName("success")
    private Boolean success;

    @SerializedName("data")
    private T data;

    @SerializedName("error")
    private CloudErrorBody error;

    public final Boolean getSuccess() {
        return this.success;
    }

    public final T getData() {
        return this.data;
    }

    public final CloudErrorBody getError() {
        return this.error;
    }

    /**
     * Data passes through only when success is exactly TRUE; false and a missing flag both give
     * null, as does a successful response whose data is null.
     */
    public final T getDataIfSuccess() {
        if (Intrinsics.areEqual(this.success, Boolean.TRUE)) {
            return this.data;
        }
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CloudEnvelope)) {
            return false;
        }
        CloudEnvelope cloudEnvelope = (CloudEnvelope) obj;
        if (!Intrinsics.areEqual(this.success, cloudEnvelope.success)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.data, cloudEnvelope.data)) {
            return false;
        }
        if (Intrinsics.areEqual(this.error, cloudEnvelope.error)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Boolean success = this.success;
        // Null fields hash as 0 and each step multiplies by 31, so two equal envelopes always hash
        // alike.
        int successHash = (success == null ? 0 : success.hashCode()) * 31;
        T data = this.data;
        int dataHash = (successHash + (data == null ? 0 : data.hashCode())) * 31;
        CloudErrorBody error = this.error;
        return dataHash + (error != null ? error.hashCode() : 0);
    }

    @Override
    public final String toString() {
        Boolean success = this.success;
        T data = this.data;
        CloudErrorBody error = this.error;
        StringBuilder sb = new StringBuilder("CloudEnvelope(success=");
        sb.append(success);
        sb.append(", data=");
        sb.append(data);
        sb.append(", error=");
        sb.append(error);
        sb.append(")");
        return sb.toString();
    }
}
