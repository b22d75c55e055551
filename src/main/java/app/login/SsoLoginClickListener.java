/*
 * On click, wraps the activity and the chosen SSO target in an SsoLoginTask and passes it to the
 * activity's checkTermsThen, so the launch goes through that method and is not made directly from
 * the click.
 */
package app.login;

import android.view.View;

import com.oblanex.ai.login.ui.LoginWelcomeActivity;
import sso.SsoTarget;

public final class SsoLoginClickListener implements View.OnClickListener {
    public final LoginWelcomeActivity activity;
    public final SsoTarget ssoRequest;

    public SsoLoginClickListener(LoginWelcomeActivity loginWelcomeActivity, SsoTarget ssoTarget) {
        this.activity = loginWelcomeActivity;
        this.ssoRequest = ssoTarget;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        LoginWelcomeActivity loginWelcomeActivity = this.activity;
        SsoLoginTask ssoLoginTask = new SsoLoginTask(loginWelcomeActivity, this.ssoRequest);
        loginWelcomeActivity.checkTermsThen(ssoLoginTask);
    }
}
