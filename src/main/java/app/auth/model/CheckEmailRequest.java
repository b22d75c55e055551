/*
 * Carries one email address as an immutable value that Gson writes under the JSON key "email";
 * equality and hashing depend only on that address.
 */
package app.auth.model;

import kotlin.jvm.internal.Intrinsics;

import w.f_2;
import com.google.gson.annotations.SerializedName;

public final class CheckEmailRequest {
    public static final int $stable = 0;
    @SerializedName("email")
    private final String email;

    /**
     * Rejects a null email with an exception naming the parameter, so email is never null and
     * hashCode can call it directly.
     */
    public CheckEmailRequest(String email) {
        Intrinsics.checkNotNullParameter(email, "email");
        this.email = email;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CheckEmailRequest)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.email, ((CheckEmailRequest) obj).email)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.email.hashCode();
    }

    @Override
    public final String toString() {
        return f_2.a("CheckEmailRequest(email=", this.email, ")");
    }
}
