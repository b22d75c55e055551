package app.login;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import app.auth.model.EmailValidator;
import com.oblanex.ai.login.ui.RegisterActivity;
import com.oblanex.app.R;
import ug.BuildersKt;

/**
 * Checks the email when the field loses focus; gaining focus does nothing.
 */
public final class EmailFocusListener implements View.OnFocusChangeListener {
    public final RegisterActivity activity;

    public EmailFocusListener(RegisterActivity registerActivity) {
        this.activity = registerActivity;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        int i = RegisterActivity.initialCount;
        if (hasFocus) {
            return;
        }
        RegisterActivity registerActivity = this.activity;
        String email = registerActivity.currentEmail();
        // An empty field clears any error instead of reporting it as invalid.
        if (email.length() == 0) {
            registerActivity.showEmailError(null);
            return;
        }
        // Format errors are shown locally and no remote check starts.
        if (!EmailValidator.INSTANCE.a(email)) {
            registerActivity.showEmailError(registerActivity.getString(R.string.login_invalid_email));
            return;
        }
        // Each check gets a new sequence number so that stale results can be told apart.
        int i2 = registerActivity.textChangeCount + 1;
        registerActivity.textChangeCount = i2;
        // E.g. count 3 becomes 4; a later blur makes 5, so a result tagged 4 is outdated.
        BuildersKt.c(LifecycleOwnerKt.getLifecycleScope(registerActivity), null, new EmailCheckContinuation(registerActivity, email, i2, null), 3);
    }
}
