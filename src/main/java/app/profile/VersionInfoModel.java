/*
 * Describes the version information returned by a version check: download location, file hash and
 * size, a review flag, latest version code and name, minimum supported version code, release notes
 * and a raw update-type string. Each field is bound to the JSON key named in its annotation and
 * has no setter. getUpdateType turns the raw string into an UpdateSeverity, while the other
 * getters return fields unchanged. Equality, hashing and toString cover all nine fields in one
 * fixed order, starting from the update type.
 */
package app.profile;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class VersionInfoModel {
    public static final int $stable = 0;
    /**
     * Every field starts as null and uses a boxed or reference type, so a key missing from the
     * reply leaves its value null rather than a default such as 0 or false.
     */
    @com.google.gson.annotations.SerializedName("download_url")
    private final String downloadUrl = null;
    @com.google.gson.annotations.SerializedName("file_hash")
    private final String fileHash = null;
    @com.google.gson.annotations.SerializedName("file_size")
    private final Long fileSize = null;
    @com.google.gson.annotations.SerializedName("in_review")
    private final Boolean inReview = null;
    @com.google.gson.annotations.SerializedName("latest_version_code")
    private final Long latestVersionCode = null;
    @com.google.gson.annotations.SerializedName("latest_version_name")
    private final String latestVersionName = null;
    @com.google.gson.annotations.SerializedName("min_supported_version_code")
    private final Long minSupportedVersionCode = null;
    @com.google.gson.annotations.SerializedName("release_notes")
    private final String releaseNotes = null;
    @com.google.gson.annotations.SerializedName("update_type")
    private final String updateTypeRaw = null;

    public final String getDownloadUrl() {
        return downloadUrl;
    }

    public final String getLatestVersionName() {
        return latestVersionName;
    }

    public final String getReleaseNotes() {
        return releaseNotes;
    }

    // Maps the raw server value (trimmed, case-insensitive) to a severity; unknown values mean NONE.
    public final UpdateSeverity getUpdateType() {
        UpdateSeverity.Companion companion = UpdateSeverity.Companion;
        String str = this.updateTypeRaw;
        companion.getClass();
        String lower = null;
        // A null raw value skips trimming and lowercasing, which leaves lower null so the method
        // falls through to NONE.
        String trimmed = str != null ? StringsKt.trim((CharSequence) str).toString() : null;
        if (trimmed != null) {
            // Locale.ROOT keeps the mapping independent of the device locale. Under a Turkish
            // locale, for instance, "REMIND" would lowercase with a dotless i and miss the
            // "remind" case.
            lower = trimmed.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lower, "toLowerCase(...)");
        }
        // Example: "  Force " trims to "Force", lowercases to "force" and yields FORCE. "optional"
        // and "popup" both give POPUP. An empty string, or an unlisted value such as "major",
        // falls to default and gives NONE.
        if (lower != null) switch (lower) {
            case "optional":
            case "popup":
                return UpdateSeverity.POPUP;
            case "remind":
                return UpdateSeverity.REMIND;
            case "force":
                return UpdateSeverity.FORCE;
            default:
                return UpdateSeverity.NONE;
        }
        return UpdateSeverity.NONE;
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof VersionInfoModel)) {
            return false;
        }
        VersionInfoModel that = (VersionInfoModel) o;
        if (!Intrinsics.areEqual(updateTypeRaw, that.updateTypeRaw)) {
            return false;
        }
        if (!Intrinsics.areEqual(inReview, that.inReview)) {
            return false;
        }
        if (!Intrinsics.areEqual(latestVersionName, that.latestVersionName)) {
            return false;
        }
        if (!Intrinsics.areEqual(latestVersionCode, that.latestVersionCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(minSupportedVersionCode, that.minSupportedVersionCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(releaseNotes, that.releaseNotes)) {
            return false;
        }
        if (!Intrinsics.areEqual(downloadUrl, that.downloadUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(fileSize, that.fileSize)) {
            return false;
        }
        if (!Intrinsics.areEqual(fileHash, that.fileHash)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the nine fields in the same order equals checks them, multiplying by 31 between each
     * step and counting nulls as 0. The last field, fileHash, is added without a further multiply.
     */
    public final int hashCode() {
        String str = this.updateTypeRaw;
        int result = (str == null ? 0 : str.hashCode()) * 31;
        Boolean bool = this.inReview;
        int result2 = (result + (bool == null ? 0 : bool.hashCode())) * 31;
        String str2 = this.latestVersionName;
        int result3 = (result2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        Long l6 = this.latestVersionCode;
        int result4 = (result3 + (l6 == null ? 0 : l6.hashCode())) * 31;
        Long l7 = this.minSupportedVersionCode;
        int result5 = (result4 + (l7 == null ? 0 : l7.hashCode())) * 31;
        String str3 = this.releaseNotes;
        int result6 = (result5 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.downloadUrl;
        int result7 = (result6 + (str4 == null ? 0 : str4.hashCode())) * 31;
        Long l8 = this.fileSize;
        int result8 = (result7 + (l8 == null ? 0 : l8.hashCode())) * 31;
        String str5 = this.fileHash;
        if (str5 != null) {
            return result8 + str5.hashCode();
        }
        return result8;
    }

    /**
     * Fields are listed under their Java names, so the raw update type shows as updateTypeRaw
     * rather than as the JSON key update_type.
     */
    public final String toString() {
        String str = this.updateTypeRaw;
        Boolean bool = this.inReview;
        String str2 = this.latestVersionName;
        Long l6 = this.latestVersionCode;
        Long l7 = this.minSupportedVersionCode;
        String str3 = this.releaseNotes;
        String str4 = this.downloadUrl;
        Long l8 = this.fileSize;
        String str5 = this.fileHash;
        StringBuilder sb2 = new StringBuilder("VersionInfoModel(updateTypeRaw=");
        sb2.append(str);
        sb2.append(", inReview=");
        sb2.append(bool);
        sb2.append(", latestVersionName=");
        sb2.append(str2);
        sb2.append(", latestVersionCode=");
        sb2.append(l6);
        sb2.append(", minSupportedVersionCode=");
        sb2.append(l7);
        sb2.append(", releaseNotes=");
        sb2.append(str3);
        sb2.append(", downloadUrl=");
        sb2.append(str4);
        sb2.append(", fileSize=");
        sb2.append(l8);
        sb2.append(", fileHash=");
        return b.o_2.b(sb2, str5, ")");
    }
}
