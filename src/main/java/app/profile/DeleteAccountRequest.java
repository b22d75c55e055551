/*
 * Request body for account deletion, which Gson serializes under the keys loginName and password.
 * Both fields are checked non-null on construction and never change afterwards. equals, hashCode
 * and toString all work over these two fields.
 */
package app.profile;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class DeleteAccountRequest {
    public static final int $stable = 0;

    @SerializedName("loginName")
    private final String loginName;

    @SerializedName("password")
    private final String password;

    public DeleteAccountRequest(String loginName, String password) {
        Intrinsics.checkNotNullParameter(loginName, "loginName");
        Intrinsics.checkNotNullParameter(password, "password");
        this.loginName = loginName;
        this.password = password;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeleteAccountRequest)) {
            return false;
        }
        DeleteAccountRequest deleteAccountRequest = (DeleteAccountRequest) obj;
        if (!Intrinsics.areEqual(this.loginName, deleteAccountRequest.loginName)) {
            return false;
        }
        return Intrinsics.areEqual(this.password, deleteAccountRequest.password);
    }

    @Override
    public int hashCode() {
        // Computed as loginName.hashCode() * 31 + password.hashCode(), using the same two fields
        // that equals compares.
        return this.password.hashCode() + (this.loginName.hashCode() * 31);
    }

    @Override
    public String toString() {
        return "DeleteAccountRequest(loginName=" + this.loginName + ", password=" + this.password + ")";
    }
}
