/*
 * Builds a Google sign-in payload from a required id token and email plus an optional display name
 * and picture, and fixes the platform to "GOOGLE". Gson takes the JSON names from @SerializedName,
 * so the token is sent under "code" and the picture under "profile_picture". equals and hashCode
 * compare all five fields, including the fixed platform.
 */
package app.auth.model;

import b.o_2;

import k0.l_2;

import kotlin.jvm.internal.Intrinsics;

import n5.h0_2;
import n5.i0_2;

import com.google.gson.annotations.SerializedName;

public final class GoogleLoginRequest {
    public static final int $stable = 0;
    /**
     * Serialized under "code", not "idToken". Renaming the Java field leaves the JSON unchanged,
     * while editing this annotation changes the payload.
     */
    @SerializedName("code")
    private final String idToken;
    @SerializedName("email")
    private final String email;
    @SerializedName("display_name")
    private final String displayName;
    @SerializedName("profile_picture")
    private final String profilePicture;
    @SerializedName("oauthPlatform")
    private final String oauthPlatform;

    /**
     * Only idToken and email are null-checked and throw when missing; displayName and
     * profilePicture are stored as given and may be null.
     */
    public GoogleLoginRequest(String idToken, String email, String displayName, String profilePicture) {
        Intrinsics.checkNotNullParameter(idToken, "idToken");
        Intrinsics.checkNotNullParameter(email, "email");
        this.idToken = idToken;
        this.email = email;
        this.displayName = displayName;
        this.profilePicture = profilePicture;
        // Set here rather than taken as a parameter, so every instance carries the same platform
        // value.
        this.oauthPlatform = "GOOGLE";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GoogleLoginRequest)) {
            return false;
        }
        GoogleLoginRequest googleLoginRequest = (GoogleLoginRequest) obj;
        if (!Intrinsics.areEqual(this.idToken, googleLoginRequest.idToken)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.email, googleLoginRequest.email)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.displayName, googleLoginRequest.displayName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.profilePicture, googleLoginRequest.profilePicture)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.oauthPlatform, googleLoginRequest.oauthPlatform)) {
            return false;
        }
        return true;
    }

    /**
     * Chains the fields in declaration order with a multiplier of 31. Only displayName and
     * profilePicture can be null, and each adds 0 when it is.
     */
    @Override
    public final int hashCode() {
        int result = this.idToken.hashCode() * 31;
        String email = this.email;
        int withEmail = l_2.a(email, result, 31);
        String displayName = this.displayName;
        int withDisplayName = (withEmail + (displayName == null ? 0 : displayName.hashCode())) * 31;
        String profilePicture = this.profilePicture;
        return this.oauthPlatform.hashCode() + ((withDisplayName + (profilePicture != null ? profilePicture.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        String idToken = this.idToken;
        String email = this.email;
        String displayName = this.displayName;
        String profilePicture = this.profilePicture;
        String oauthPlatform = this.oauthPlatform;
        StringBuilder builder = h0_2.a("GoogleLoginRequest(idToken=", idToken, ", email=", email, ", displayName=");
        i0_2.a(builder, displayName, ", profilePicture=", profilePicture, ", oauthPlatform=");
        return o_2.b(builder, oauthPlatform, ")");
    }
}
