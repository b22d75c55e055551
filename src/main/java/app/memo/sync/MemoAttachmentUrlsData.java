/*
 * Response payload for a URL lookup: the resolved MemoAttachmentUrl entries and a list of missing
 * strings. Both lists stay null when their JSON keys are absent. Only items has a getter; missing
 * takes part only in equals, hashCode and toString.
 */
package app.memo.sync;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class MemoAttachmentUrlsData {
    @SerializedName("items")
    private final List<MemoAttachmentUrl> items = null;
    @SerializedName("missing")
    private final List<String> missing = null;

    public final List<MemoAttachmentUrl> getItems() {
        return this.items;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MemoAttachmentUrlsData)) return false;
        MemoAttachmentUrlsData that = (MemoAttachmentUrlsData) other;
        if (!Intrinsics.areEqual(this.items, that.items)) return false;
        if (!Intrinsics.areEqual(this.missing, that.missing)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int itemsHash;
        List<MemoAttachmentUrl> items = this.items;
        // Computes itemsHash * 31 + missingHash, with 0 for a null list. For example, null items
        // and an empty missing list give 0 * 31 + 1 = 1, since an empty List hashes to 1.
        int missingHash = 0;
        if (items == null) {
            itemsHash = 0;
        } else {
            itemsHash = items.hashCode();
        }
        int result = itemsHash * 31;
        List<String> missing = this.missing;
        if (missing != null) {
            missingHash = missing.hashCode();
        }
        return result + missingHash;
    }

    @Override
    public String toString() {
        List<MemoAttachmentUrl> items = this.items;
        List<String> missing = this.missing;
        return "MemoAttachmentUrlsData(items=" + items + ", missing=" + missing + ")";
    }
}
