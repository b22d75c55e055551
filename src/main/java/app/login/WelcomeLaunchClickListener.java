/*
 * On click, passes kind 0 of WelcomeLaunchTask, bound to the activity, to checkTermsThen; that
 * task launches the Google login coroutine in the activity's lifecycle scope.
 */
package app.login;

import android.view.View;

import com.oblanex.ai.login.ui.LoginWelcomeActivity;

public final class WelcomeLaunchClickListener implements View.OnClickListener {
    public final LoginWelcomeActivity activity;

    public WelcomeLaunchClickListener(LoginWelcomeActivity loginWelcomeActivity) {
        this.activity = loginWelcomeActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        LoginWelcomeActivity loginWelcomeActivity = this.activity;
        loginWelcomeActivity.checkTermsThen(new WelcomeLaunchTask(0, loginWelcomeActivity));
    }
}
