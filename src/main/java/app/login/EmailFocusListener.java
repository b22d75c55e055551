/*
 * Checks the email field when it loses focus, and ignores focus gain. An empty value clears the
 * error, a malformed one shows an invalid-email message, and a well-formed one bumps the
 * activity's check counter and starts an asynchronous check that carries that number.
 */
package app.login;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import app.auth.model.EmailValidator;
import com.oblanex.ai.login.ui.RegisterActivity;
import com.oblanex.app.R;
import kotlinx.coroutines.BuildersKt;

public final class EmailFocusListener implements View.OnFocusChangeListener {
    public final RegisterActivity activity;

    public EmailFocusListener(RegisterActivity registerActivity) {
        this.activity = registerActivity;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            return;
        }
        RegisterActivity registerActivity = this.activity;
        String email = registerActivity.getTrimmedText();
        if (email.length() == 0) {
            // An empty field gets null instead of a message, and no asynchronous check is started
            // for it.
            registerActivity.showEmailError(null);
            return;
        }
        if (!EmailValidator.isValidEmail(email)) {
            registerActivity.showEmailError(registerActivity.getString(R.string.login_invalid_email));
            return;
        }
        // Each check gets a new sequence number so that stale results can be told apart.
        int i2 = registerActivity.textChangeCount + 1;
        registerActivity.textChangeCount = i2;
        // The coroutine runs in the activity's lifecycle scope, so it is cancelled when the
        // activity is destroyed; it receives the counter value just stored.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(registerActivity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new EmailCheckContinuation(registerActivity, email, i2, null));
    }
}
