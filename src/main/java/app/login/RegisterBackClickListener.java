/*
 * Closes the registration screen on click by finishing the activity, which returns to the previous
 * screen; it behaves exactly like the cancel listener.
 */
package app.login;

import android.view.View;

import com.oblanex.ai.login.ui.RegisterActivity;

public final class RegisterBackClickListener implements View.OnClickListener {
    public final RegisterActivity activity;

    public RegisterBackClickListener(RegisterActivity registerActivity) {
        this.activity = registerActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.finish();
    }
}
