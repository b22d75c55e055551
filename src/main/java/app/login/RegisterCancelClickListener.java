/*
 * Finishes the registration activity on click, with no state saved or cleared first; its effect is
 * the same as the back listener's.
 */
package app.login;

import android.view.View;

import com.oblanex.ai.login.ui.RegisterActivity;

public final class RegisterCancelClickListener implements View.OnClickListener {
    public final RegisterActivity activity;

    public RegisterCancelClickListener(RegisterActivity registerActivity) {
        this.activity = registerActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.finish();
    }
}
