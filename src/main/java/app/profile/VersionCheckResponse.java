/*
 * Top-level envelope of a version check reply, holding a success flag, version data and an error
 * object from the JSON keys "success", "data" and "error". The flag is a boxed Boolean, so callers
 * see three states: true, false, or null when the key is absent. Nothing here ties the flag to
 * whether data or error is present; each getter may return null on its own.
 */
package app.profile;

import kotlin.jvm.internal.Intrinsics;

public final class VersionCheckResponse {
    public static final int $stable = 8;
    @com.google.gson.annotations.SerializedName("data")
    private VersionInfoModel data;
    @com.google.gson.annotations.SerializedName("error")
    private VersionCheckError error;
    @com.google.gson.annotations.SerializedName("success")
    private Boolean success;

    public final VersionInfoModel getData() {
        return data;
    }

    public final VersionCheckError getError() {
        return error;
    }

    public final Boolean getSuccess() {
        return success;
    }

    /**
     * Equality delegates to VersionInfoModel.equals and VersionCheckError.equals for the nested
     * objects, so two responses match only if every nested field does.
     */
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof VersionCheckResponse)) {
            return false;
        }
        VersionCheckResponse that = (VersionCheckResponse) o;
        if (!Intrinsics.areEqual(success, that.success)) {
            return false;
        }
        if (!Intrinsics.areEqual(data, that.data)) {
            return false;
        }
        if (!Intrinsics.areEqual(error, that.error)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        Boolean bool = this.success;
        int result = (bool == null ? 0 : bool.hashCode()) * 31;
        VersionInfoModel versionInfoModel = this.data;
        int result2 = (result + (versionInfoModel == null ? 0 : versionInfoModel.hashCode())) * 31;
        VersionCheckError versionCheckError = this.error;
        return result2 + (versionCheckError != null ? versionCheckError.hashCode() : 0);
    }

    public final String toString() {
        Boolean bool = this.success;
        VersionInfoModel versionInfoModel = this.data;
        VersionCheckError versionCheckError = this.error;
        return "VersionCheckResponse(success=" + bool + ", data=" + versionInfoModel + ", error=" + versionCheckError + ")";
    }
}
