/*
 * Describes one item of a finalize response: a blob id, a key, a status and a reason, each read
 * from the JSON key named beside it. Every field starts null from the constructor, so any key
 * missing from the JSON stays null. Equality compares all four fields, blobId included, while
 * getters exist only for key, status and reason.
 */
package app.memo.sync;

import kotlin.jvm.internal.Intrinsics;

public final class MemoAttachmentFinalizeItem {
    @com.google.gson.annotations.SerializedName("blob_id")
    private final String blobId;
    @com.google.gson.annotations.SerializedName("key")
    private final String key;
    @com.google.gson.annotations.SerializedName("status")
    private final String status;
    @com.google.gson.annotations.SerializedName("reason")
    private final String reason;

    public MemoAttachmentFinalizeItem() {
        this.blobId = null;
        this.key = null;
        this.status = null;
        this.reason = null;
    }

    public final String getKey() {
        return this.key;
    }

    public final String getReason() {
        return this.reason;
    }

    public final String getStatus() {
        return this.status;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof MemoAttachmentFinalizeItem)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.blobId, ((MemoAttachmentFinalizeItem)other).blobId)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.key, ((MemoAttachmentFinalizeItem)other).key)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.status, ((MemoAttachmentFinalizeItem)other).status)) {
            return false;
        }
        return Intrinsics.areEqual(this.reason, ((MemoAttachmentFinalizeItem)other).reason);
    }

    @Override
    public final int hashCode() {
        // Combines the four hashes in field order with multiplier 31, counting nulls as 0, and
        // uses the same fields equals compares. With only reason set to "x" (hash 120) the result
        // is 120; with only status set, the status hash is multiplied by 31 once.
        int blobIdHash = (this.blobId == null ? 0 : this.blobId.hashCode());
        int keyHash = (this.key == null ? 0 : this.key.hashCode());
        int statusHash = (this.status == null ? 0 : this.status.hashCode());
        int reasonHash = this.reason == null ? 0 : this.reason.hashCode();
        return ((blobIdHash * 0x1F + keyHash) * 0x1F + statusHash) * 0x1F + reasonHash;
    }

    @Override
    public final String toString() {
        String blobId = this.blobId;
        String key = this.key;
        String status = this.status;
        String reason = this.reason;
        // Null fields print as the text null, because StringBuilder.append writes that for a null
        // String.
        StringBuilder builder = new StringBuilder("MemoAttachmentFinalizeItem(blobId=").append(blobId).append(", key=").append(key).append(", status=");
        builder.append(status).append(", reason=").append(reason).append(")");
        return builder.toString();
    }
}
