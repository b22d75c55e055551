/*
 * Handles a click on the welcome screen by passing kind 0 of WelcomeStateTask, bound to the
 * activity, to checkTermsThen; that task starts the guest login if none is in progress.
 */
package app.login;

import android.view.View;

import com.oblanex.ai.login.ui.LoginWelcomeActivity;

public final class LoginActionClickListener implements View.OnClickListener {
    public final LoginWelcomeActivity activity;

    public LoginActionClickListener(LoginWelcomeActivity loginWelcomeActivity) {
        this.activity = loginWelcomeActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        LoginWelcomeActivity loginWelcomeActivity = this.activity;
        loginWelcomeActivity.checkTermsThen(new WelcomeStateTask(0, loginWelcomeActivity));
    }
}
