/*
 * One resolved download link returned by the server, pairing a storage key with its URL and an
 * expiry string. Each field is null when absent from the JSON. Getters expose key and url;
 * expiresAt is read only by equals, hashCode and toString.
 */
package app.memo.sync;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class MemoAttachmentUrl {
    @SerializedName("key")
    private final String key = null;
    @SerializedName("url")
    private final String url = null;
    @SerializedName("expires_at")
    private final String expiresAt = null;

    /**
     * May return null, so any lookup keyed on this value must handle a missing key.
     */
    public final String getKey() {
        return this.key;
    }

    public final String getUrl() {
        return this.url;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MemoAttachmentUrl)) return false;
        MemoAttachmentUrl that = (MemoAttachmentUrl) other;
        if (!Intrinsics.areEqual(this.key, that.key)) return false;
        if (!Intrinsics.areEqual(this.url, that.url)) return false;
        if (!Intrinsics.areEqual(this.expiresAt, that.expiresAt)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        String key = this.key;
        // Hash is (key*31 + url)*31 + expiresAt, with 0 for nulls, so a link with all three fields
        // null hashes to 0.
        int result = (key == null ? 0 : key.hashCode()) * 31;
        String url = this.url;
        result = (result + (url == null ? 0 : url.hashCode())) * 31;
        String expiresAt = this.expiresAt;
        return result + (expiresAt != null ? expiresAt.hashCode() : 0);
    }

    @Override
    public String toString() {
        String key = this.key;
        String url = this.url;
        String expiresAt = this.expiresAt;
        return "MemoAttachmentUrl(key=" + key + ", url=" + url + ", expiresAt=" + expiresAt + ")";
    }
}
