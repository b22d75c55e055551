package app.login;

import androidx.lifecycle.LifecycleOwnerKt;

import com.oblanex.ai.login.ui.LoginWelcomeActivity;
import jg.Function0;
import s0.s1_2;
import ug.BuildersKt;

/**
 * Kind 0 launches the Google login coroutine in the activity's lifecycle scope, so it is cancelled
 * with the activity; any other kind sets the state holder to false.
 */
public final class WelcomeLaunchTask implements Function0 {
    public final int kind;
    public final Object arg;

    public WelcomeLaunchTask(int kind, Object arg) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override // jg.Function0
    public final Object b() {
        int taskKind = this.kind;
        Object obj = this.arg;
        switch (taskKind) {
            case 0:
                LoginWelcomeActivity activity = (LoginWelcomeActivity) obj;
                int ignored = LoginWelcomeActivity.INSTANCE;
                BuildersKt.c(LifecycleOwnerKt.getLifecycleScope(activity), null, new StartGoogleLoginCoroutine(activity, null), 3);
                return vf.Unit.a;
            default:
                ((s1_2) obj).setValue(Boolean.FALSE);
                return vf.Unit.a;
        }
    }
}
