/*
 * Holds the code and message of a failed response under the JSON keys code and message; only code
 * has a getter, and message shows up only through toString and equality.
 */
package app.health.sync;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

/** 信封 error：{@code code}/{@code message}。 */
public final class CloudErrorBody {

    @SerializedName("code")
    private String code;

    @SerializedName("message")
    private String message;

    public final String getCode() {
        return this.code;
    }

    /**
     * Both fields compare null-safely, so two bodies with both fields absent are equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CloudErrorBody)) {
            return false;
        }
        CloudErrorBody cloudErrorBody = (CloudErrorBody) obj;
        if (!Intrinsics.areEqual(this.code, cloudErrorBody.code)) {
            return false;
        }
        if (Intrinsics.areEqual(this.message, cloudErrorBody.message)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String code = this.code;
        // Example: code "E1" with a null message hashes to "E1".hashCode() * 31 + 0.
        int codeHash = (code == null ? 0 : code.hashCode()) * 31;
        String message = this.message;
        return codeHash + (message != null ? message.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String code = this.code;
        StringBuilder sb = new StringBuilder("CloudErrorBody(code=");
        sb.append(code);
        sb.append(", message=");
        sb.append(this.message);
        sb.append(")");
        return sb.toString();
    }
}
