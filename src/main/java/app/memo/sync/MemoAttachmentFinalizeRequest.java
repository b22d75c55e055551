/*
 * Request body naming the blob ids to finalize, which Gson writes under the JSON key blob_ids.
 * Equality and hashing delegate entirely to the list, so two requests are equal only when their
 * lists hold equal ids in the same order.
 */
package app.memo.sync;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class MemoAttachmentFinalizeRequest {
    @SerializedName("blob_ids")
    private final List<String> blobIds;

    /**
     * Rejects a null list at construction through Kotlin's parameter check. An empty list is
     * accepted.
     */
    public MemoAttachmentFinalizeRequest(List<String> blobIds) {
        Intrinsics.checkNotNullParameter(blobIds, "blobIds");
        this.blobIds = blobIds;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MemoAttachmentFinalizeRequest)) return false;
        MemoAttachmentFinalizeRequest that = (MemoAttachmentFinalizeRequest) other;
        if (!Intrinsics.areEqual(this.blobIds, that.blobIds)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return this.blobIds.hashCode();
    }

    @Override
    public String toString() {
        return "MemoAttachmentFinalizeRequest(blobIds=" + this.blobIds + ")";
    }
}
