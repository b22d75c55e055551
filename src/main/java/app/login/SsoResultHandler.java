package app.login;

import androidx.lifecycle.LifecycleOwnerKt;

import com.oblanex.ai.login.ui.LoginWelcomeActivity;
import com.oblanex.app.R;
import e.ChartLabels;
import kg.Intrinsics;
import sso.SsoResult;
import ug.BuildersKt;
import vf.NoWhenBranchMatchedException;

/**
 * Success continues verification in the activity's lifecycle scope; failure maps the error code to
 * a toast.
 */
public final class SsoResultHandler implements ChartLabels {
    public final LoginWelcomeActivity activity;

    public SsoResultHandler(LoginWelcomeActivity loginWelcomeActivity) {
        this.activity = loginWelcomeActivity;
    }

    @Override // e.ChartLabels
    public final void onResult(Object obj) {
        SsoResult ssoResult = (SsoResult) obj;
        int ignored = LoginWelcomeActivity.INSTANCE;
        Intrinsics.b(ssoResult);
        boolean z = ssoResult instanceof SsoResult.Success;
        LoginWelcomeActivity loginWelcomeActivity = this.activity;
        if (z) {
            SsoResult.Success success = (SsoResult.Success) ssoResult;
            BuildersKt.c(LifecycleOwnerKt.getLifecycleScope(loginWelcomeActivity), null, new SsoVerifyContinuation(loginWelcomeActivity, success, null), 3);
            return;
        }
        // Only Success and Failure are expected; any other subtype throws.
        if (!(ssoResult instanceof SsoResult.Failure)) {
            throw new NoWhenBranchMatchedException();
        }
        SsoResult.Failure failure = (SsoResult.Failure) ssoResult;
        String str = failure.errorCode;
        // Known codes get specific messages; unknown codes fall through to the generic failure
        // toast below.
        switch (str) {
            case "NOT_LOGGED_IN":
                String string3 = loginWelcomeActivity.getString(R.string.login_sso_not_logged_in);
                Intrinsics.d(string3, "getString(...)");
                loginWelcomeActivity.showToast(string3);
                return;
            case "USER_DENIED":
                // The user declined, so nothing is shown.
                return;
            case "CALLER_REJECTED":
                String string = loginWelcomeActivity.getString(R.string.login_sso_rejected);
                Intrinsics.d(string, "getString(...)");
                loginWelcomeActivity.showToast(string);
                return;
            case "NONCE_MISMATCH":
                String string2 = loginWelcomeActivity.getString(R.string.login_sso_nonce_mismatch);
                Intrinsics.d(string2, "getString(...)");
                loginWelcomeActivity.showToast(string2);
                return;
            default:
                break;
        }
        // Reached only for error codes not matched above.
        String string4 = loginWelcomeActivity.getString(R.string.login_sso_failed);
        Intrinsics.d(string4, "getString(...)");
        loginWelcomeActivity.showToast(string4);
    }
}
