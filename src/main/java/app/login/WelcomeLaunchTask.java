/*
 * Function0 that runs one of two actions chosen by kind, with arg's type depending on that kind.
 * Kind 0 expects the welcome activity and launches the Google login coroutine in its lifecycle
 * scope. Any other kind expects a MutableState and sets it to false.
 */
package app.login;

import androidx.lifecycle.LifecycleOwnerKt;

import com.oblanex.ai.login.ui.LoginWelcomeActivity;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.BuildersKt;

public final class WelcomeLaunchTask implements Function0 {
    public final int kind;
    public final Object arg;

    public WelcomeLaunchTask(int kind, Object arg) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override // jg.Function0
    public final Object invoke() {
        int taskKind = this.kind;
        Object obj = this.arg;
        switch (taskKind) {
            case 0:
                LoginWelcomeActivity activity = (LoginWelcomeActivity) obj;
                // Unlike kind 0 of WelcomeStateTask, no in-progress flag is checked here, so each
                // call starts a new coroutine.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new StartGoogleLoginCoroutine(activity, null));
                return kotlin.Unit.INSTANCE;
            default:
                ((MutableState) obj).setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
        }
    }
}
