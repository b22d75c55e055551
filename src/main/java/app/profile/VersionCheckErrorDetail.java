/*
 * One entry in a version-check error's details: a type string and an optional metadata object.
 * Only the metadata is exposed, and VersionCheckError reads its message when it builds a display
 * text.
 */
package app.profile;

import kotlin.jvm.internal.Intrinsics;

public final class VersionCheckErrorDetail {
    public static final int $stable = 0;
    @com.google.gson.annotations.SerializedName("metadata")
    private VersionCheckErrorMetadata metadata;
    @com.google.gson.annotations.SerializedName("type")
    private String type;

    public final VersionCheckErrorMetadata getMetadata() {
        return metadata;
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof VersionCheckErrorDetail)) {
            return false;
        }
        // Compares type and then metadata, so list equality in VersionCheckError depends on both
        // fields of each entry.
        VersionCheckErrorDetail that = (VersionCheckErrorDetail) o;
        if (!Intrinsics.areEqual(type, that.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(metadata, that.metadata)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        String str = this.type;
        int result = 0;
        // The hash is 31*h(type) + h(metadata), with nulls counting as 0, which keeps it
        // consistent with the two fields equals checks.
        int i2 = (str == null ? 0 : str.hashCode()) * 31;
        VersionCheckErrorMetadata versionCheckErrorMetadata = this.metadata;
        if (versionCheckErrorMetadata != null) {
            result = versionCheckErrorMetadata.hashCode();
        }
        return i2 + result;
    }

    public final String toString() {
        return "VersionCheckErrorDetail(type=" + type + ", metadata=" + metadata + ")";
    }
}
