/*
 * Represents a login result with a required token and six optional strings: secret key, login and
 * display names, user type, user id and email, which Gson reads from the keys on each field. copy
 * builds a new instance that keeps the token, secret key and user type from an existing one and
 * replaces the other four fields. Getters expose five of the seven fields, while equals and
 * hashCode use all seven.
 */
package app.auth.model;

import b.o_2;

import kotlin.jvm.internal.Intrinsics;

import n5.h0_2;
import n5.i0_2;

import com.google.gson.annotations.SerializedName;

public final class LoginModel {
    public static final int $stable = 0;
    @SerializedName("tokenData")
    private final String tokenData;
    @SerializedName("secretKey")
    private final String secretKey;
    @SerializedName("loginName")
    private final String loginName;
    @SerializedName("showName")
    private final String showName;
    @SerializedName("userType")
    private final String userType;
    @SerializedName("userId")
    private final String userId;
    @SerializedName("email")
    private final String email;

    /**
     * Only tokenData is null-checked; every other argument is stored as given and may be null.
     */
    public LoginModel(String tokenData, String secretKey, String loginName, String showName, String userType, String userId, String email) {
        Intrinsics.checkNotNullParameter(tokenData, "tokenData");
        this.tokenData = tokenData;
        this.secretKey = secretKey;
        this.loginName = loginName;
        this.showName = showName;
        this.userType = userType;
        this.userId = userId;
        this.email = email;
    }

    /**
     * Static, so the source model is an explicit argument, and a null loginModel throws on the
     * first field read. tokenData is checked again because it is read from an existing instance
     * rather than passed in. Example: copy(m, "neo", "Neo", "7", null) keeps m's token, secret key
     * and user type and yields a null email.
     */
    public static LoginModel copy(LoginModel loginModel, String loginName, String showName, String userId, String email) {
        String tokenData = loginModel.tokenData;
        String secretKey = loginModel.secretKey;
        String userType = loginModel.userType;
        Intrinsics.checkNotNullParameter(tokenData, "tokenData");
        return new LoginModel(tokenData, secretKey, loginName, showName, userType, userId, email);
    }

    public final String getLoginName() {
        return this.loginName;
    }

    public final String getSecretKey() {
        return this.secretKey;
    }

    public final String getShowName() {
        return this.showName;
    }

    public final String getTokenData() {
        return this.tokenData;
    }

    /**
     * Compares field by field with null-safe equality and stops at the first mismatch, so two
     * models with the same token but different emails are unequal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoginModel)) {
            return false;
        }
        LoginModel loginModel = (LoginModel) obj;
        if (!Intrinsics.areEqual(this.tokenData, loginModel.tokenData)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.secretKey, loginModel.secretKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.loginName, loginModel.loginName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.showName, loginModel.showName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userType, loginModel.userType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userId, loginModel.userId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.email, loginModel.email)) {
            return false;
        }
        return true;
    }

    public final String getUserId() {
        return this.userId;
    }

    /**
     * Builds a base-31 polynomial over all seven fields in declaration order, with null adding 0
     * and int overflow wrapping. With every optional field null, the result is
     * tokenData.hashCode() times 31 to the sixth power.
     */
    @Override
    public final int hashCode() {
        int result = this.tokenData.hashCode() * 31;
        String secretKey = this.secretKey;
        int withSecretKey = (result + (secretKey == null ? 0 : secretKey.hashCode())) * 31;
        String loginName = this.loginName;
        int withLoginName = (withSecretKey + (loginName == null ? 0 : loginName.hashCode())) * 31;
        String showName = this.showName;
        int withShowName = (withLoginName + (showName == null ? 0 : showName.hashCode())) * 31;
        String userType = this.userType;
        int withUserType = (withShowName + (userType == null ? 0 : userType.hashCode())) * 31;
        String userId = this.userId;
        int withUserId = (withUserType + (userId == null ? 0 : userId.hashCode())) * 31;
        String email = this.email;
        return withUserId + (email != null ? email.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String tokenData = this.tokenData;
        String secretKey = this.secretKey;
        String loginName = this.loginName;
        String showName = this.showName;
        String userType = this.userType;
        String userId = this.userId;
        String email = this.email;
        StringBuilder builder = h0_2.a("LoginModel(tokenData=", tokenData, ", secretKey=", secretKey, ", loginName=");
        i0_2.a(builder, loginName, ", showName=", showName, ", userType=");
        i0_2.a(builder, userType, ", userId=", userId, ", email=");
        return o_2.b(builder, email, ")");
    }
}
