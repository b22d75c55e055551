/*
 * Gson-mapped description of an audio file on the server: its key, size and content type, plus a
 * second key and size under the meta_ prefix. Only key and metaKey can be set through the
 * constructor; the other three stay null unless Gson fills them from JSON. Every field is
 * nullable. Equals, hashCode and toString all cover the five fields in the same order, so two
 * copies with the same values compare and hash equal.
 */
package app.memo.sync;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class RemoteAudio {
    @SerializedName("content_type")
    private final String contentType;
    @SerializedName("key")
    private final String key;
    @SerializedName("meta_key")
    private final String metaKey;
    @SerializedName("meta_size")
    private final Long metaSize;
    @SerializedName("size")
    private final Long size;

    /**
     * Compares all five fields with null-safe equality, so a null matches only another null.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RemoteAudio)) {
            return false;
        }
        RemoteAudio remoteAudio = (RemoteAudio) obj;
        if (!Intrinsics.areEqual(this.key, remoteAudio.key)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.size, remoteAudio.size)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contentType, remoteAudio.contentType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.metaKey, remoteAudio.metaKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.metaSize, remoteAudio.metaSize)) {
            return false;
        }
        return true;
    }

    public final String getKey() {
        return this.key;
    }

    public final String getMetaKey() {
        return this.metaKey;
    }

    /**
     * Folds the fields in equals order with a multiplier of 31, counting null as 0. With only key
     * set to "a" (hash 97), the result is 97 times 31 to the fourth, which is 89581537; larger
     * values simply wrap on overflow.
     */
    public final int hashCode() {
        String key = this.key;
        int metaSizeHash = 0;
        int afterKey = (key == null ? 0 : key.hashCode()) * 31;
        Long size = this.size;
        int afterSize = (afterKey + (size == null ? 0 : size.hashCode())) * 31;
        String contentType = this.contentType;
        int afterContentType = (afterSize + (contentType == null ? 0 : contentType.hashCode())) * 31;
        String metaKey = this.metaKey;
        int afterMetaKey = (afterContentType + (metaKey == null ? 0 : metaKey.hashCode())) * 31;
        Long metaSize = this.metaSize;
        if (metaSize != null) {
            metaSizeHash = metaSize.hashCode();
        }
        return afterMetaKey + metaSizeHash;
    }

    public final String toString() {
        String key = this.key;
        Long size = this.size;
        String contentType = this.contentType;
        String metaKey = this.metaKey;
        Long metaSize = this.metaSize;
        StringBuilder builder = new StringBuilder("RemoteAudio(key=");
        builder.append(key);
        builder.append(", size=");
        builder.append(size);
        builder.append(", contentType=");
        builder.append(contentType);
        builder.append(", metaKey=");
        builder.append(metaKey);
        builder.append(", metaSize=");
        builder.append(metaSize);
        builder.append(")");
        return builder.toString();
    }

    // A set bit in mask leaves that argument at its default (null); bit 1 is key, bit 8 is metaKey
    public RemoteAudio(String key, String metaKey, int mask) {
        String keyValue;
        String metaKeyValue;
        // Mask 0 keeps both arguments and mask 9 clears both; bits 2 and 4 have no effect.
        if ((mask & 1) != 0) {
            keyValue = null;
        } else {
            keyValue = key;
        }
        if ((mask & 8) != 0) {
            metaKeyValue = null;
        } else {
            metaKeyValue = metaKey;
        }
        this.key = keyValue;
        // Size, content type and meta size have no constructor parameter, so objects built here
        // always carry null for them.
        this.size = null;
        this.contentType = null;
        this.metaKey = metaKeyValue;
        this.metaSize = null;
    }
}
