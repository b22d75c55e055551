/*
 * Request body asking for upload targets for a memo's attachments. It carries the memo id and the
 * items to sign, sent as memo_id and items.
 */
package app.memo.sync;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class MemoAttachmentSignRequest {
    @SerializedName("memo_id")
    private final String memoId;
    @SerializedName("items")
    private final List<MemoAttachmentSignItem> items;

    /**
     * Both arguments are checked for null here, which is why hashCode can dereference them without
     * guards.
     */
    public MemoAttachmentSignRequest(String memoId, List<MemoAttachmentSignItem> items) {
        Intrinsics.checkNotNullParameter(memoId, "memoId");
        Intrinsics.checkNotNullParameter(items, "items");
        this.memoId = memoId;
        this.items = items;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MemoAttachmentSignRequest)) return false;
        MemoAttachmentSignRequest that = (MemoAttachmentSignRequest) other;
        if (!Intrinsics.areEqual(this.memoId, that.memoId)) return false;
        if (!Intrinsics.areEqual(this.items, that.items)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Computes memoId.hashCode() * 31 + items.hashCode(). An empty items list contributes 1,
        // per the List hash contract.
        return this.items.hashCode() + (this.memoId.hashCode() * 31);
    }

    @Override
    public String toString() {
        return "MemoAttachmentSignRequest(memoId=" + this.memoId + ", items=" + this.items + ")";
    }
}
