/*
 * Response payload from a signing call: a scope string, the list of sign targets and a quota
 * snapshot, each left null when its JSON key is absent. Only items has a getter. Equality and
 * hashing fold in the nested MemoAttachmentSignTarget and MemoAttachmentQuota values through their
 * own equals and hashCode.
 */
package app.memo.sync;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class MemoAttachmentSignData {
    @SerializedName("scope")
    private final String scope = null;
    @SerializedName("items")
    private final List<MemoAttachmentSignTarget> items = null;
    @SerializedName("quota")
    private final MemoAttachmentQuota quota = null;

    /**
     * Returns null when the response had no items key, so callers check for null before iterating.
     */
    public final List<MemoAttachmentSignTarget> getItems() {
        return this.items;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MemoAttachmentSignData)) return false;
        MemoAttachmentSignData that = (MemoAttachmentSignData) other;
        if (!Intrinsics.areEqual(this.scope, that.scope)) return false;
        if (!Intrinsics.areEqual(this.items, that.items)) return false;
        if (!Intrinsics.areEqual(this.quota, that.quota)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        String scope = this.scope;
        // Hash is (scope*31 + items)*31 + quota, with 0 for each null, so two payloads with equal
        // nested values hash alike.
        int result = (scope == null ? 0 : scope.hashCode()) * 31;
        List<MemoAttachmentSignTarget> items = this.items;
        result = (result + (items == null ? 0 : items.hashCode())) * 31;
        MemoAttachmentQuota quota = this.quota;
        return result + (quota != null ? quota.hashCode() : 0);
    }

    @Override
    public String toString() {
        String scope = this.scope;
        List<MemoAttachmentSignTarget> items = this.items;
        MemoAttachmentQuota quota = this.quota;
        return "MemoAttachmentSignData(scope=" + scope + ", items=" + items + ", quota=" + quota + ")";
    }
}
