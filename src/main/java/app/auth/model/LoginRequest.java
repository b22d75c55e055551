/*
 * Pairs a login name with a password; both are required and never null after construction, and
 * value equality and hashing cover both.
 */
package app.auth.model;

import kotlin.jvm.internal.Intrinsics;

import s7.l_2;

public final class LoginRequest {
    public static final int $stable = 0;
    private final String loginName;
    private final String password;

    public LoginRequest(String loginName, String password) {
        Intrinsics.checkNotNullParameter(loginName, "loginName");
        Intrinsics.checkNotNullParameter(password, "password");
        this.loginName = loginName;
        this.password = password;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoginRequest)) {
            return false;
        }
        LoginRequest loginRequest = (LoginRequest) obj;
        if (!Intrinsics.areEqual(this.loginName, loginRequest.loginName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.password, loginRequest.password)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the same base-31 scheme as the other models: loginName "a" and password "b" give
        // 97*31 + 98 = 3105.
        return this.password.hashCode() + (this.loginName.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return l_2.a("LoginRequest(loginName=", this.loginName, ", password=", this.password, ")");
    }
}
