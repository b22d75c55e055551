/*
 * Sends an email together with the code received for it, tagged with the same fixed validation
 * name "REGISTER" as ValidateCreateRequest. Both email and code are required, and equality and
 * hashing cover all three fields.
 */
package app.auth.model;

import b.o_2;

import k0.l_2;

import kotlin.jvm.internal.Intrinsics;

import n5.h0_2;

import com.google.gson.annotations.SerializedName;

public final class VerifyCodeRequest {
    public static final int $stable = 0;
    /**
     * Constant for every instance, so editing this value changes the JSON sent by all verification
     * requests.
     */
    @SerializedName("validateName")
    private final String validateName = "REGISTER";
    @SerializedName("email")
    private final String email;
    @SerializedName("code")
    private final String code;

    /**
     * Checks email before code, so when both are null the exception names email.
     */
    public VerifyCodeRequest(String email, String code) {
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(code, "code");
        this.email = email;
        this.code = code;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VerifyCodeRequest)) {
            return false;
        }
        VerifyCodeRequest verifyCodeRequest = (VerifyCodeRequest) obj;
        if (!Intrinsics.areEqual(this.validateName, verifyCodeRequest.validateName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.email, verifyCodeRequest.email)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.code, verifyCodeRequest.code)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Runs the hash chain in the order validateName, email, code, the same field order equals
        // compares.
        int result = this.validateName.hashCode() * 31;
        String email = this.email;
        return this.code.hashCode() + l_2.a(email, result, 31);
    }

    @Override
    public final String toString() {
        String validateName = this.validateName;
        String email = this.email;
        String code = this.code;
        StringBuilder builder = h0_2.a("VerifyCodeRequest(validateName=", validateName, ", email=", email, ", code=");
        return o_2.b(builder, code, ")");
    }
}
