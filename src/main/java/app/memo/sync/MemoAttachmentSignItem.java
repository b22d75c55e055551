/*
 * Describes one attachment to be signed: its kind, content type, byte size and extension. Gson
 * serializes these under the keys kind, content_type, size and ext.
 */
package app.memo.sync;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class MemoAttachmentSignItem {
    @SerializedName("kind")
    private final String kind;
    @SerializedName("content_type")
    private final String contentType;
    @SerializedName("size")
    private final long size;
    @SerializedName("ext")
    private final String ext;

    /**
     * Takes size first, unlike the field order. The three strings are stored without null checks.
     */
    public MemoAttachmentSignItem(long size, String kind, String contentType, String ext) {
        this.kind = kind;
        this.contentType = contentType;
        this.size = size;
        this.ext = ext;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MemoAttachmentSignItem)) return false;
        MemoAttachmentSignItem that = (MemoAttachmentSignItem) other;
        if (!Intrinsics.areEqual(this.kind, that.kind)) return false;
        if (!Intrinsics.areEqual(this.contentType, that.contentType)) return false;
        if (this.size != that.size) return false;
        if (!Intrinsics.areEqual(this.ext, that.ext)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Unlike equals, this calls hashCode on kind, contentType and ext directly, so all three
        // must be non-null. Size goes through Long.hashCode; a size of 2048 contributes 2048.
        int result = this.kind.hashCode() * 31;
        result = (result + this.contentType.hashCode()) * 31;
        result = (result + Long.hashCode(this.size)) * 31;
        return this.ext.hashCode() + result;
    }

    @Override
    public String toString() {
        return "MemoAttachmentSignItem(kind=" + this.kind + ", contentType=" + this.contentType + ", size=" + this.size + ", ext=" + this.ext + ")";
    }
}
