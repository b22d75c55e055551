package app.auth;

import android.net.Uri;
import android.os.Bundle;

import androidx.lifecycle.LifecycleOwnerKt;

import com.oblanex.ai.login.ui.LoginWelcomeActivity;

import h4.CustomCredential;
import h4.GetCredentialResponse;

import j0.CoroutineHelpers;

import k0.HashUtil;

import app.login.GoogleLoginCoroutine;
import app.login.LoginCallbacks.GoogleLoginCallback;

import kg.Intrinsics;

import n8.GoogleIdTokenCredential;
import n8.GoogleIdTokenParsingException;

import vf.Lazy;

/**
 * Turns a credential response into a GoogleAccount and starts the Google login coroutine for the
 * calling activity.
 */
public final class GoogleSignInHelper {
    public static volatile GoogleSignInHelper instance;
    public static final GoogleSignInHelper.Companion Companion = new GoogleSignInHelper.Companion();
    /**
     * Shared by all reachability probes and built only on first use.
     */
    public static final Lazy httpClient = CoroutineHelpers.lazy(new HttpClientSupplier(0));

    // 仅接受 Google ID token 类型的自定义凭据
    public static final void handleCredential(GoogleSignInHelper googleSignInHelper, GetCredentialResponse response, GoogleLoginCallback loginCallback) {
        e2.Credential credential2 = response.credential;
        // Any other credential class or type falls through to the unsupported-type message below.
        if (credential2 instanceof CustomCredential && ((String) credential2.type)
                .equals("com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL")) {
            try {
                // A malformed bundle throws GoogleIdTokenParsingException, which is reported to
                // the callback as an invalid token and not propagated.
                GoogleIdTokenCredential googleIdTokenCredential = GoogleIdTokenCredential.Companion.createFrom((Bundle) credential2.data);

                String str = googleIdTokenCredential.idToken;
                String str2 = googleIdTokenCredential.id;
                String displayName = googleIdTokenCredential.displayName;
                // A missing display name becomes an empty string, while a missing picture URI
                // stays null.
                String displayNameOrEmpty = displayName == null ? "" : displayName;
                Uri uri = googleIdTokenCredential.profilePictureUri;
                String uriStr = uri != null ? uri.toString() : null;
                GoogleSignInHelper.GoogleAccount account = new GoogleSignInHelper.GoogleAccount(str, str2, displayNameOrEmpty, str2, uriStr);

                LoginWelcomeActivity activity = loginCallback.activity;
                int NO_FLAGS = LoginWelcomeActivity.NO_FLAGS;
                // Launched in the activity's lifecycle scope, so the login work is cancelled when
                // that activity is destroyed.
                ug.e_2.c(LifecycleOwnerKt.getLifecycleScope(activity), null, new GoogleLoginCoroutine(activity, account, null), 3);
            } catch (GoogleIdTokenParsingException unused) {
                loginCallback.onMessage("无效的 Google ID token");
            }
            // Returning here keeps a Google token, parsed or not, from also reporting an
            // unsupported type.
            return;
        }
        loginCallback.onMessage("不支持的凭据类型");
    }

    public static final class Companion {
    }

    /**
     * Immutable value; equals and hashCode cover all five fields. hashCode dereferences idToken
     * directly, so idToken must be non-null.
     */
    public static final class GoogleAccount {
        public final String idToken;
        public final String id;
        public final String displayName;
        public final String email;
        public final String profilePictureUri;

        public GoogleAccount(String idToken, String id, String displayName, String email, String profilePictureUri) {
            this.idToken = idToken;
            this.id = id;
            this.displayName = displayName;
            this.email = email;
            this.profilePictureUri = profilePictureUri;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof GoogleSignInHelper.GoogleAccount)) {
                return false;
            }
            GoogleSignInHelper.GoogleAccount googleAccount = (GoogleSignInHelper.GoogleAccount) other;
            if (!Intrinsics.areEqual(this.idToken, googleAccount.idToken)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.id, googleAccount.id)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.displayName, googleAccount.displayName)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.email, googleAccount.email)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.profilePictureUri, googleAccount.profilePictureUri)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return HashUtil.combine(this.email, HashUtil.combine(this.displayName, HashUtil.combine(this.id, this.idToken.hashCode() * 31, 31), 31), 31)
                    + (this.profilePictureUri == null ? 0 : this.profilePictureUri.hashCode());
        }

        @Override
        public final String toString() {
            return "GoogleAccount(idToken=" + this.idToken + ", id=" + this.id + ", displayName=" + this.displayName + ", email=" + this.email + ", profilePictureUri=" + this.profilePictureUri + ")";
        }
    }
}
