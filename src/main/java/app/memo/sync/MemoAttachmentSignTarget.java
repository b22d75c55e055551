/*
 * One signed upload destination returned by the server: a position index, blob id, storage key,
 * URL, HTTP method, extra headers and an expiry string. All fields are nullable and filled from
 * JSON by Gson. Getters expose index, blobId, key, url and headers. method and expiresAt are read
 * only by equals, hashCode and toString.
 */
package app.memo.sync;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class MemoAttachmentSignTarget {
    /**
     * Boxed Integer, so a missing index reads as null rather than 0.
     */
    @SerializedName("index")
    private final Integer index = null;
    @SerializedName("blob_id")
    private final String blobId = null;
    @SerializedName("key")
    private final String key = null;
    @SerializedName("url")
    private final String url = null;
    @SerializedName("method")
    private final String method = null;
    /**
     * Maps header names to values. equals compares these maps by Map equality, which ignores
     * iteration order.
     */
    @SerializedName("headers")
    private final Map<String, String> headers = null;
    /**
     * Kept as the raw JSON string; nothing in this class parses it into a time.
     */
    @SerializedName("expires_at")
    private final String expiresAt = null;

    public final String getBlobId() {
        return this.blobId;
    }

    /**
     * Returns null, not an empty map, when the response had no headers.
     */
    public final Map<String, String> getHeaders() {
        return this.headers;
    }

    public final Integer getIndex() {
        return this.index;
    }

    public final String getKey() {
        return this.key;
    }

    public final String getUrl() {
        return this.url;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MemoAttachmentSignTarget)) return false;
        MemoAttachmentSignTarget that = (MemoAttachmentSignTarget) other;
        if (!Intrinsics.areEqual(this.index, that.index)) return false;
        if (!Intrinsics.areEqual(this.blobId, that.blobId)) return false;
        if (!Intrinsics.areEqual(this.key, that.key)) return false;
        if (!Intrinsics.areEqual(this.url, that.url)) return false;
        if (!Intrinsics.areEqual(this.method, that.method)) return false;
        if (!Intrinsics.areEqual(this.headers, that.headers)) return false;
        if (!Intrinsics.areEqual(this.expiresAt, that.expiresAt)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        Integer index = this.index;
        // Seven fields are chained as result = (result + fieldHash) * 31, with 0 for null and no
        // multiply after expiresAt. A target whose only non-null field is index 2 hashes to 2 *
        // 31^6, wrapped to int.
        int result = (index == null ? 0 : index.hashCode()) * 31;
        String blobId = this.blobId;
        result = (result + (blobId == null ? 0 : blobId.hashCode())) * 31;
        String key = this.key;
        result = (result + (key == null ? 0 : key.hashCode())) * 31;
        String url = this.url;
        result = (result + (url == null ? 0 : url.hashCode())) * 31;
        String method = this.method;
        result = (result + (method == null ? 0 : method.hashCode())) * 31;
        Map<String, String> headers = this.headers;
        result = (result + (headers == null ? 0 : headers.hashCode())) * 31;
        String expiresAt = this.expiresAt;
        return result + (expiresAt != null ? expiresAt.hashCode() : 0);
    }

    @Override
    public String toString() {
        Integer index = this.index;
        String blobId = this.blobId;
        String key = this.key;
        String url = this.url;
        String method = this.method;
        Map<String, String> headers = this.headers;
        String expiresAt = this.expiresAt;
        return "MemoAttachmentSignTarget(index=" + index + ", blobId=" + blobId + ", key=" + key + ", url=" + url + ", method=" + method + ", headers=" + headers + ", expiresAt=" + expiresAt + ")";
    }
}
