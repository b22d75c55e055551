/*
 * Request body listing storage keys, sent under the JSON key keys. Equality and hashing delegate
 * to the list, so the order of keys matters.
 */
package app.memo.sync;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class MemoAttachmentUrlsRequest {
    @SerializedName("keys")
    private final List<String> keys;

    /**
     * A null list is rejected here, so hashCode can call keys.hashCode() without a guard. An empty
     * list is allowed and hashes to 1.
     */
    public MemoAttachmentUrlsRequest(List<String> keys) {
        Intrinsics.checkNotNullParameter(keys, "keys");
        this.keys = keys;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MemoAttachmentUrlsRequest)) return false;
        MemoAttachmentUrlsRequest that = (MemoAttachmentUrlsRequest) other;
        if (!Intrinsics.areEqual(this.keys, that.keys)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return this.keys.hashCode();
    }

    @Override
    public String toString() {
        return "MemoAttachmentUrlsRequest(keys=" + this.keys + ")";
    }
}
