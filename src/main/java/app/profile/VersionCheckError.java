/*
 * Models the error object of a version check: a code, a request id, a top-level message and a list
 * of details whose metadata may carry messages. getDisplayMessage folds these into one text for
 * display. Equality and hashing span all four fields, and the list is compared through
 * VersionCheckErrorDetail.equals.
 */
package app.profile;

import java.util.Iterator;
import java.util.List;

import n5.h0_2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class VersionCheckError {
    public static final int $stable = 8;
    @com.google.gson.annotations.SerializedName("code")
    private String code;
    @com.google.gson.annotations.SerializedName("details")
    private List<VersionCheckErrorDetail> details;
    @com.google.gson.annotations.SerializedName("message")
    private String message;
    @com.google.gson.annotations.SerializedName("request_id")
    private String requestId;

    public final String getCode() {
        return code;
    }

    // First non-blank detail message, else the top-level message, else a default text.
    public final String getDisplayMessage() {
        String value = null;
        List<VersionCheckErrorDetail> details = this.details;
        // A null details list goes straight to the top-level message; an empty list does the same
        // after no iterations.
        if (details != null) {
            Iterator it = details.iterator();
            for (; ; ) {
                boolean hasNext = it.hasNext();
                if (!hasNext) {
                    break;
                }
                // Details with null metadata, or with a null or blank message, are passed over,
                // and the loop stops at the first usable one, so later details are never read.
                // Example: [{metadata:null}, {message:"  "}, {message:"Too old"}, {message:"X"}]
                // yields "Too old".
                VersionCheckErrorMetadata metadata = ((VersionCheckErrorDetail) it.next()).getMetadata();
                String message = metadata != null ? metadata.getMessage() : null;
                if (message != null && !StringsKt.isBlank(message)) {
                    value = message;
                }
                if (value != null) {
                    break;
                }
            }
        }
        if (value != null) return value;
        // Null becomes an empty string, so the blank check below sends both a missing and a
        // whitespace-only message to the default text.
        String str = this.message;
        if (str == null) {
            str = "";
        }
        if (StringsKt.isBlank(str)) {
            return "check version failed";
        }
        return str;
    }

    public final String getRequestId() {
        return requestId;
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof VersionCheckError)) {
            return false;
        }
        VersionCheckError that = (VersionCheckError) o;
        if (!Intrinsics.areEqual(code, that.code)) {
            return false;
        }
        if (!Intrinsics.areEqual(message, that.message)) {
            return false;
        }
        if (!Intrinsics.areEqual(requestId, that.requestId)) {
            return false;
        }
        if (!Intrinsics.areEqual(details, that.details)) {
            return false;
        }
        return true;
    }

    /**
     * Folds code, message, requestId and details in that order with multiplier 31, counting a null
     * field as 0. These are the same fields equals compares.
     */
    public final int hashCode() {
        String str = this.code;
        int i2 = 0;
        int result = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.message;
        int result2 = (result + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.requestId;
        int result3 = (result2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        List<VersionCheckErrorDetail> list = this.details;
        if (list != null) {
            i2 = list.hashCode();
        }
        return result3 + i2;
    }

    public final String toString() {
        String str = this.code;
        String str2 = this.message;
        String str3 = this.requestId;
        List<VersionCheckErrorDetail> list = this.details;
        return h0_2.a("VersionCheckError(code=", str, ", message=", str2, ", requestId=").append(str3).append(", details=").append(list).append(")").toString();
    }
}
