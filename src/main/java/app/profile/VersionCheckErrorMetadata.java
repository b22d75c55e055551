/*
 * Wraps a single nullable message string read from the JSON key "message". VersionCheckError uses
 * it as the preferred display text when it is non-blank.
 */
package app.profile;

import kotlin.jvm.internal.Intrinsics;

public final class VersionCheckErrorMetadata {
    public static final int $stable = 0;

    @com.google.gson.annotations.SerializedName("message")
    private String message;

    public final String getMessage() {
        return message;
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof VersionCheckErrorMetadata)) {
            return false;
        }
        VersionCheckErrorMetadata that = (VersionCheckErrorMetadata) o;
        if (!Intrinsics.areEqual(message, that.message)) {
            return false;
        }
        return true;
    }

    /**
     * The hash is just the message's hash, or 0 when it is null, in line with equals comparing
     * that one field.
     */
    public final int hashCode() {
        String str = this.message;
        return str == null ? 0 : str.hashCode();
    }

    public final String toString() {
        return w.f_2.a("VersionCheckErrorMetadata(message=", message, ")");
    }
}
