/*
 * Function0 with three behaviours picked by kind, where arg must have the type that kind expects.
 * Kind 0 starts the guest login coroutine only while loginInProgress is false, setting the flag
 * before launching. Kind 1 completes a CompletableDeferred with Unit. Any other kind runs a
 * wrapped Function0.
 */
package app.login;

import androidx.lifecycle.LifecycleOwnerKt;

import com.oblanex.ai.login.ui.LoginWelcomeActivity;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;

public final class WelcomeStateTask implements Function0 {
    public final int kind;
    public final Object arg;

    public WelcomeStateTask(int kind, Object arg) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override // jg.Function0
    public final Object invoke() {
        switch (kind) {
            case 0:
                LoginWelcomeActivity loginWelcomeActivity = (LoginWelcomeActivity) this.arg;
                // Starts the guest login only once.
                if (!loginWelcomeActivity.loginInProgress) {
                    // The flag is set before the launch, so a second call made before the
                    // coroutine clears anything does not start another; nothing in this class
                    // resets it.
                    loginWelcomeActivity.loginInProgress = true;
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(loginWelcomeActivity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new GuestLoginContinuation(loginWelcomeActivity, null));
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                kotlinx.coroutines.CompletableDeferred job = (kotlinx.coroutines.CompletableDeferred) this.arg;
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                // complete returns false and changes nothing if the deferred is already completed,
                // so a second call has no effect.
                job.complete(unit);
                return unit;
            default:
                Function0 action = (Function0) this.arg;
                // The wrapped action's return value is discarded, and Unit is returned in its
                // place.
                action.invoke();
                return kotlin.Unit.INSTANCE;
        }
    }
}
