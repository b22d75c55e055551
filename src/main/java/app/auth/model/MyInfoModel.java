/*
 * Holds a user profile response with display name, avatar, login name, user id and email, each
 * filled by Gson from the key on its field and left null when the key is missing. Every field has
 * a getter, and each getter may return null, so callers must check before use. equals, hashCode
 * and the text form cover all five fields in declaration order.
 */
package app.auth.model;

import b.o_2;

import kotlin.jvm.internal.Intrinsics;

import n5.h0_2;
import n5.i0_2;

import com.google.gson.annotations.SerializedName;

public final class MyInfoModel {
    public static final int $stable = 0;
    /**
     * The class declares no constructor, so new MyInfoModel() yields an all-null profile;
     * populated instances come from a reflective reader such as Gson.
     */
    @SerializedName("showName")
    private final String showName = null;
    @SerializedName("avatar")
    private final String avatar = null;
    @SerializedName("loginName")
    private final String loginName = null;
    @SerializedName("userId")
    private final String userId = null;
    @SerializedName("email")
    private final String email = null;

    public final String getAvatar() {
        return this.avatar;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getLoginName() {
        return this.loginName;
    }

    public final String getShowName() {
        return this.showName;
    }

    public final String getUserId() {
        return this.userId;
    }

    /**
     * Compares null-safely per field, so two instances that both lack an avatar still compare
     * equal if the other fields match.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MyInfoModel)) {
            return false;
        }
        MyInfoModel myInfoModel = (MyInfoModel) obj;
        if (!Intrinsics.areEqual(this.showName, myInfoModel.showName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.avatar, myInfoModel.avatar)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.loginName, myInfoModel.loginName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userId, myInfoModel.userId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.email, myInfoModel.email)) {
            return false;
        }
        return true;
    }

    /**
     * Each null field adds 0 before the next multiply by 31. An all-null profile therefore hashes
     * to 0, and one with only userId set hashes to userId.hashCode() * 31.
     */
    @Override
    public final int hashCode() {
        String showName = this.showName;
        int result = (showName == null ? 0 : showName.hashCode()) * 31;
        String avatar = this.avatar;
        int withAvatar = (result + (avatar == null ? 0 : avatar.hashCode())) * 31;
        String loginName = this.loginName;
        int withLoginName = (withAvatar + (loginName == null ? 0 : loginName.hashCode())) * 31;
        String userId = this.userId;
        int withUserId = (withLoginName + (userId == null ? 0 : userId.hashCode())) * 31;
        String email = this.email;
        return withUserId + (email != null ? email.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String showName = this.showName;
        String avatar = this.avatar;
        String loginName = this.loginName;
        String userId = this.userId;
        String email = this.email;
        StringBuilder builder = h0_2.a("MyInfoModel(showName=", showName, ", avatar=", avatar, ", loginName=");
        i0_2.a(builder, loginName, ", userId=", userId, ", email=");
        return o_2.b(builder, email, ")");
    }
}
