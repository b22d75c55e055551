/*
 * Maps the upload response counts and batch id as read by Gson. Only the rejected count has a
 * getter; the other fields are used for equality and toString.
 */
package app.health.sync;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class UploadResultData {

    @SerializedName("batch_id")
    private String batchId;

    @SerializedName("duplicated_identical")
    private Integer duplicatedIdentical;

    @SerializedName("overwritten_changed")
    private Integer overwrittenChanged;

    @SerializedName("received")
    private Integer received;

    /**
     * The field is boxed, so a response missing the key leaves null rather than 0.
     */
    @SerializedName("rejected")
    private Integer rejected;

    public final Integer getRejected() {
        return rejected;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UploadResultData)) {
            return false;
        }
        UploadResultData other = (UploadResultData) o;
        // Compares all five fields null-safely, so two responses are equal only when every count
        // and the batch id match.
        return Intrinsics.areEqual(received, other.received) &&
            Intrinsics.areEqual(duplicatedIdentical, other.duplicatedIdentical) &&
            Intrinsics.areEqual(overwrittenChanged, other.overwrittenChanged) &&
            Intrinsics.areEqual(rejected, other.rejected) &&
            Intrinsics.areEqual(batchId, other.batchId);
    }

    @Override
    public final int hashCode() {
        // Combines received, duplicatedIdentical, overwrittenChanged, rejected and batchId in that
        // order, with null as 0. For example, received 1 with all else null gives 31^4 = 923521.
        int hash = ((((((received == null ? 0 : received.hashCode()) * 31) +
            (duplicatedIdentical == null ? 0 : duplicatedIdentical.hashCode())) * 31) +
            (overwrittenChanged == null ? 0 : overwrittenChanged.hashCode())) * 31) +
            (rejected == null ? 0 : rejected.hashCode());
        return hash * 31 + (batchId == null ? 0 : batchId.hashCode());
    }

    @Override
    public final String toString() {
        return "UploadResultData(" +
            "received=" + received + ", " +
            "duplicatedIdentical=" + duplicatedIdentical + ", " +
            "overwrittenChanged=" + overwrittenChanged + ", " +
            "rejected=" + rejected + ", " +
            "batchId=" + batchId + ")";
    }
}
