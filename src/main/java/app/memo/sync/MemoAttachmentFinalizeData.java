/*
 * Wraps the items list of a finalize response. The constructor leaves the list null, so an absent
 * items key yields null rather than an empty list, and callers of getItems must handle both.
 * Equality and hash delegate to the list, so item order and each item's own equals decide the
 * result.
 */
package app.memo.sync;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class MemoAttachmentFinalizeData {
    @com.google.gson.annotations.SerializedName("items")
    private final List<MemoAttachmentFinalizeItem> items;

    public MemoAttachmentFinalizeData() {
        this.items = null;
    }

    public final List<MemoAttachmentFinalizeItem> getItems() {
        return this.items;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof MemoAttachmentFinalizeData)) {
            return false;
        }
        return Intrinsics.areEqual(this.items, ((MemoAttachmentFinalizeData)other).items);
    }

    @Override
    public final int hashCode() {
        return this.items == null ? 0 : this.items.hashCode();
    }

    @Override
    public final String toString() {
        return "MemoAttachmentFinalizeData(items=" + this.items + ")";
    }
}
