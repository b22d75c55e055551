/*
 * Receives the outcome of an SSO request on the welcome screen. A success starts a verification
 * coroutine in the activity's lifecycle scope. A failure is mapped by its error code to a toast:
 * user denial stays silent, and any unrecognised code falls back to a generic failure message.
 */
package app.login;

import androidx.lifecycle.LifecycleOwnerKt;

import com.oblanex.ai.login.ui.LoginWelcomeActivity;
import com.oblanex.app.R;
import androidx.activity.result.ActivityResultCallback;
import kotlin.jvm.internal.Intrinsics;
import sso.SsoResult;
import kotlinx.coroutines.BuildersKt;
import kotlin.NoWhenBranchMatchedException;

public final class SsoResultHandler implements ActivityResultCallback<SsoResult> {
    public final LoginWelcomeActivity activity;

    public SsoResultHandler(LoginWelcomeActivity loginWelcomeActivity) {
        this.activity = loginWelcomeActivity;
    }

    @Override
    public final void onActivityResult(SsoResult ssoResult) {
        // A null result throws here before any branch runs.
        Intrinsics.checkNotNull(ssoResult);
        boolean z = ssoResult instanceof SsoResult.Success;
        LoginWelcomeActivity loginWelcomeActivity = this.activity;
        if (z) {
            SsoResult.Success success = (SsoResult.Success) ssoResult;
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(loginWelcomeActivity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SsoVerifyContinuation(loginWelcomeActivity, success, null));
            return;
        }
        // SsoResult is handled as having exactly two forms; any other subtype throws
        // NoWhenBranchMatchedException.
        if (!(ssoResult instanceof SsoResult.Failure)) {
            throw new NoWhenBranchMatchedException();
        }
        SsoResult.Failure failure = (SsoResult.Failure) ssoResult;
        String str = failure.errorCode;
        // errorCode must not be null: a Java string switch throws NullPointerException on null.
        switch (str) {
            case "NOT_LOGGED_IN":
                String string3 = loginWelcomeActivity.getString(R.string.login_sso_not_logged_in);
                Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                loginWelcomeActivity.showToast(string3);
                return;
            // A user who declines the request gets no message.
            case "USER_DENIED":
                return;
            case "CALLER_REJECTED":
                String string = loginWelcomeActivity.getString(R.string.login_sso_rejected);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                loginWelcomeActivity.showToast(string);
                return;
            case "NONCE_MISMATCH":
                String string2 = loginWelcomeActivity.getString(R.string.login_sso_nonce_mismatch);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                loginWelcomeActivity.showToast(string2);
                return;
            // Codes with no case of their own leave the switch and reach the generic failure toast
            // below; every matched case returns before it.
            default:
                break;
        }
        String string4 = loginWelcomeActivity.getString(R.string.login_sso_failed);
        Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
        loginWelcomeActivity.showToast(string4);
    }
}
