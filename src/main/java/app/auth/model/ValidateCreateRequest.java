/*
 * Requests a validation for an email and always tags it with the validation name "REGISTER"; Gson
 * writes the two values under "validateName" and "email".
 */
package app.auth.model;

import kotlin.jvm.internal.Intrinsics;

import s7.l_2;

import com.google.gson.annotations.SerializedName;

public final class ValidateCreateRequest {
    public static final int $stable = 0;
    /**
     * Fixed at declaration and not settable through the constructor, so two instances can differ
     * only by email.
     */
    @SerializedName("validateName")
    private final String validateName = "REGISTER";
    @SerializedName("email")
    private final String email;

    public ValidateCreateRequest(String email) {
        Intrinsics.checkNotNullParameter(email, "email");
        this.email = email;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ValidateCreateRequest)) {
            return false;
        }
        ValidateCreateRequest validateCreateRequest = (ValidateCreateRequest) obj;
        if (!Intrinsics.areEqual(this.validateName, validateCreateRequest.validateName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.email, validateCreateRequest.email)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // validateName contributes "REGISTER".hashCode() * 31, then the email's hash is added,
        // with int overflow wrapping.
        return this.email.hashCode() + (this.validateName.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return l_2.a("ValidateCreateRequest(validateName=", this.validateName, ", email=", this.email, ")");
    }
}
