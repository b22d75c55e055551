/*
 * Holds two nullable strings read from the JSON keys "uploadUrl" and "url". They are exposed only
 * through getters, and equality compares both values.
 */
package app.profile;

import kotlin.jvm.internal.Intrinsics;

public final class UploadUrlModel {
    public static final int $stable = 0;
    @com.google.gson.annotations.SerializedName("uploadUrl")
    private String uploadUrl;
    @com.google.gson.annotations.SerializedName("url")
    private String url;

    public final String getUploadUrl() {
        return uploadUrl;
    }

    public final String getUrl() {
        return url;
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UploadUrlModel)) {
            return false;
        }
        UploadUrlModel that = (UploadUrlModel) o;
        if (!Intrinsics.areEqual(url, that.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(uploadUrl, that.uploadUrl)) {
            return false;
        }
        return true;
    }

    /**
     * The hash is 31*h(url) + h(uploadUrl), with a null counting as 0, so two instances with both
     * fields null hash to 0 and are also equal.
     */
    public final int hashCode() {
        int result = url == null ? 0 : url.hashCode();
        result = 31 * result + (uploadUrl == null ? 0 : uploadUrl.hashCode());
        return result;
    }

    public final String toString() {
        return s7.l_2.a("UploadUrlModel(url=", url, ", uploadUrl=", uploadUrl, ")");
    }
}
