/*
 * Carries sign-up data: a login name, a password and a temporary token, all required and
 * serialized under "loginName", "password" and "tempToken". The token's key has the same name that
 * TempTokenModel reads, so a token string obtained there fits this field directly.
 */
package app.auth.model;

import b.o_2;

import k0.l_2;

import kotlin.jvm.internal.Intrinsics;

import n5.h0_2;

import com.google.gson.annotations.SerializedName;

public final class SignUpRequest {
    public static final int $stable = 0;
    @SerializedName("loginName")
    private final String loginName;
    @SerializedName("password")
    private final String password;
    @SerializedName("tempToken")
    private final String tempToken;

    /**
     * Null-checks the three arguments in order, so a missing tempToken throws even when the name
     * and password are present. No other validation, such as length, is done here.
     */
    public SignUpRequest(String loginName, String password, String tempToken) {
        Intrinsics.checkNotNullParameter(loginName, "loginName");
        Intrinsics.checkNotNullParameter(password, "password");
        Intrinsics.checkNotNullParameter(tempToken, "tempToken");
        this.loginName = loginName;
        this.password = password;
        this.tempToken = tempToken;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SignUpRequest)) {
            return false;
        }
        SignUpRequest signUpRequest = (SignUpRequest) obj;
        if (!Intrinsics.areEqual(this.loginName, signUpRequest.loginName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.password, signUpRequest.password)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tempToken, signUpRequest.tempToken)) {
            return false;
        }
        return true;
    }

    /**
     * Runs the hash chain over loginName, password and tempToken in that order; none can be null,
     * so there are no null branches.
     */
    @Override
    public final int hashCode() {
        int result = this.loginName.hashCode() * 31;
        String password = this.password;
        return this.tempToken.hashCode() + l_2.a(password, result, 31);
    }

    @Override
    public final String toString() {
        String loginName = this.loginName;
        String password = this.password;
        String tempToken = this.tempToken;
        StringBuilder builder = h0_2.a("SignUpRequest(loginName=", loginName, ", password=", password, ", tempToken=");
        return o_2.b(builder, tempToken, ")");
    }
}
