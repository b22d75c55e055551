/*
 * Holds a response with an optional validity flag, reason and message, which Gson fills from the
 * keys "valid", "reason" and "message". Any key missing from the JSON leaves its field null, so
 * each getter may return null. Equality, hashing and the text form cover all three fields.
 */
package app.auth.model;

import b.o_2;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class EmailCheckModel {
    public static final int $stable = 0;
    /**
     * Boxed Boolean rather than boolean, so a missing flag stays null and is not read as false.
     */
    @SerializedName("valid")
    private final Boolean valid = null;
    @SerializedName("reason")
    private final String reason = null;
    @SerializedName("message")
    private final String message = null;

    public final String getMessage() {
        return this.message;
    }

    public final String getReason() {
        return this.reason;
    }

    public final Boolean getValid() {
        return this.valid;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EmailCheckModel)) {
            return false;
        }
        EmailCheckModel model = (EmailCheckModel) obj;
        if (!Intrinsics.areEqual(this.valid, model.valid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.reason, model.reason)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, model.message)) {
            return false;
        }
        return true;
    }

    /**
     * Combines the three fields as a base-31 polynomial in which null counts as 0. With valid=true
     * and the other two null, this gives 1231*31*31 = 1182991; with all three null it gives 0.
     */
    @Override
    public final int hashCode() {
        Boolean valid = this.valid;
        int result = (valid == null ? 0 : valid.hashCode()) * 31;
        String reason = this.reason;
        int withReason = (result + (reason == null ? 0 : reason.hashCode())) * 31;
        String message = this.message;
        return withReason + (message != null ? message.hashCode() : 0);
    }

    @Override
    public final String toString() {
        Boolean valid = this.valid;
        String reason = this.reason;
        String message = this.message;
        StringBuilder builder = new StringBuilder("EmailCheckModel(valid=");
        builder.append(valid);
        builder.append(", reason=");
        builder.append(reason);
        builder.append(", message=");
        return o_2.b(builder, message, ")");
    }
}
