/*
 * Turns a Credential Manager response into a GoogleAccount and launches the login coroutine on the
 * activity's lifecycle scope, or reports an unsupported or unparsable credential through the
 * callback's onMessage. It also probes Google reachability a given number of times and records the
 * outcome in GoogleReachabilityCache, where isReachableCached reads it. Every probe shares the
 * OkHttp client held in httpClient.
 */
package app.auth;

import android.net.Uri;

import androidx.lifecycle.LifecycleOwnerKt;

import com.oblanex.ai.login.ui.LoginWelcomeActivity;

import androidx.credentials.Credential;
import androidx.credentials.CustomCredential;
import androidx.credentials.GetCredentialResponse;

import k0.l_2;

import app.login.GoogleLoginCoroutine;
import app.login.GoogleLoginCallback;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential;
import com.google.android.libraries.identity.googleid.GoogleIdTokenParsingException;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import okhttp3.OkHttpClient;

public final class GoogleSignInHelper {
    public static volatile GoogleSignInHelper instance;
    public static final GoogleSignInHelper.Companion Companion = new GoogleSignInHelper.Companion();
    /**
     * HttpClientSupplier kind 0 builds this on first getValue, with 3-second connect and read
     * timeouts, and each reachability probe reuses it.
     */
    public static final Lazy<OkHttpClient> httpClient = LazyKt.lazy(new HttpClientSupplier(0));

    // 仅接受 Google ID token 类型的自定义凭据
    public static final void handleCredential(GoogleSignInHelper googleSignInHelper, GetCredentialResponse response, GoogleLoginCallback loginCallback) {
        Credential credential = response.getCredential();
        // The type string is compared exactly; any other credential skips parsing and gets the
        // unsupported-type message at the end, with no exception.
        if (credential instanceof CustomCredential && credential.getType()
                .equals("com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL")) {
            try {
                // createFrom throws GoogleIdTokenParsingException when the bundle is not a valid
                // Google ID token; the catch below handles that case.
                GoogleIdTokenCredential googleIdTokenCredential = GoogleIdTokenCredential.createFrom(credential.getData());

                String idToken = googleIdTokenCredential.getIdToken();
                String id = googleIdTokenCredential.getId();
                String displayName = googleIdTokenCredential.getDisplayName();
                // A missing display name becomes an empty string, while a missing picture URI
                // stays null.
                String displayNameOrEmpty = displayName == null ? "" : displayName;
                Uri uri = googleIdTokenCredential.getProfilePictureUri();
                String uriStr = uri != null ? uri.toString() : null;
                // The credential id fills both the id and the email slots of the account.
                GoogleSignInHelper.GoogleAccount account = new GoogleSignInHelper.GoogleAccount(idToken, id, displayNameOrEmpty, id, uriStr);

                LoginWelcomeActivity activity = loginCallback.activity;
                // The coroutine runs in the activity's lifecycleScope, so it is cancelled if the
                // activity is destroyed; this method returns without waiting for it.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new GoogleLoginCoroutine(activity, account, null));
            } catch (Exception e) {
                // Only parsing failures become a user message; any other exception propagates to
                // the caller.
                if (!(e instanceof GoogleIdTokenParsingException)) throw e;
                loginCallback.onMessage("无效的 Google ID token");
            }
            return;
        }
        loginCallback.onMessage("不支持的凭据类型");
    }

    /** Probes Google up to attempts times; the answer is cached for isReachableCached. */
    public static final boolean isGoogleReachable(int attempts) {
        // Stops at the first success; attempts of 0 or less skip the loop and cache false.
        // Example: with attempts 3 and probes returning false, false, true, TRUE is cached after
        // the third probe.
        for (int i = 0; i < attempts; i++) {
            // invokeSuspend is called directly, so each probe blocks the calling thread for the
            // whole HTTP round trip; on Android's main thread the network call throws, the probe
            // catches it, and every attempt counts as unreachable.
            if (Boolean.TRUE.equals(new IsGoogleReachableCoroutine(2, null).invokeSuspend(Unit.INSTANCE))) {
                GoogleReachabilityCache.cachedResult = Boolean.TRUE;
                return true;
            }
        }
        // Written only after every attempt has failed.
        GoogleReachabilityCache.cachedResult = Boolean.FALSE;
        return false;
    }

    public static final class Companion {
    }

    /**
     * Immutable holder for the values taken from a Google ID token credential; equals compares all
     * five fields null-safely.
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
            // Folds idToken, id, displayName and email in that order through l_2.a with multiplier
            // 31, then adds the picture URI hash, or 0 when it is null; idToken must be non-null
            // because its hashCode is called directly.
            return l_2.a(this.email, l_2.a(this.displayName, l_2.a(this.id, this.idToken.hashCode() * 31, 31), 31), 31)
                    + (this.profilePictureUri == null ? 0 : this.profilePictureUri.hashCode());
        }

        @Override
        public final String toString() {
            return "GoogleAccount(idToken=" + this.idToken + ", id=" + this.id + ", displayName=" + this.displayName + ", email=" + this.email + ", profilePictureUri=" + this.profilePictureUri + ")";
        }
    }
}
