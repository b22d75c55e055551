package app.login;

import android.content.Intent;

import com.oblanex.ai.login.ui.LoginAccountActivity;
import com.oblanex.ai.login.ui.LoginWelcomeActivity;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

/**
 * One Function0 for several actions chosen by kind (the merged Coil disk-cache kind 1 is library code and was dropped); arg's type depends on kind, so a mismatched
 * pair throws ClassCastException.
 */
public final class WelcomeActionTask implements Function0<kotlin.Unit> {
    public final int kind;
    public final Object arg;

    public WelcomeActionTask(int kind, Object arg) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override // jg.Function0
    public final kotlin.Unit invoke() {
        switch (kind) {
            // Kind 0 opens the account login screen.
            case 0:
                LoginWelcomeActivity activity = (LoginWelcomeActivity) this.arg;
                activity.startActivity(new Intent(activity, (Class<?>) LoginAccountActivity.class));
                return kotlin.Unit.INSTANCE;
            default:
                ((MutableState) this.arg).setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
        }
    }
}
