/*
 * Opens the registration screen on click by starting RegisterActivity with an explicit intent from
 * the login account activity; the current activity is not finished, so it stays beneath the new
 * screen.
 */
package app.login;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.oblanex.ai.login.ui.LoginAccountActivity;
import com.oblanex.ai.login.ui.RegisterActivity;

public final class OpenRegisterClickListener implements View.OnClickListener {
    public final LoginAccountActivity activity;

    public OpenRegisterClickListener(LoginAccountActivity loginAccountActivity) {
        this.activity = loginAccountActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Context context = this.activity;
        context.startActivity(new Intent(context, RegisterActivity.class));
    }
}
