/*
 * Deferred action that hands the stored SSO target to the activity's loginLauncher and returns
 * Unit; the outcome arrives later through whatever callback that launcher was registered with.
 */
package app.login;

import com.oblanex.ai.login.ui.LoginWelcomeActivity;
import kotlin.jvm.functions.Function0;
import sso.SsoTarget;

public final class SsoLoginTask implements Function0 {
    public final LoginWelcomeActivity activity;
    public final SsoTarget ssoRequest;

    public SsoLoginTask(LoginWelcomeActivity loginWelcomeActivity, SsoTarget ssoTarget) {
        this.activity = loginWelcomeActivity;
        this.ssoRequest = ssoTarget;
    }

    @Override // jg.Function0
    public final Object invoke() {
        SsoTarget action = this.ssoRequest;
        LoginWelcomeActivity loginWelcomeActivity = this.activity;
        loginWelcomeActivity.loginLauncher.launch(action);
        return kotlin.Unit.INSTANCE;
    }
}
