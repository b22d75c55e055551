package app.login;

import androidx.lifecycle.LifecycleOwnerKt;

import com.oblanex.ai.login.ui.LoginWelcomeActivity;
import jg.Function0;
import ug.BuildersKt;

/**
 * Kind 0 takes the activity, kind 1 passes Unit to the job in arg, any other kind invokes arg as a
 * Function0.
 */
public final class WelcomeStateTask implements Function0 {
    public final int kind;
    public final Object arg;

    public WelcomeStateTask(int kind, Object arg) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override // jg.Function0
    public final Object b() {
        switch (kind) {
            case 0:
                LoginWelcomeActivity loginWelcomeActivity = (LoginWelcomeActivity) this.arg;
                // Starts the guest login only once.
                if (!loginWelcomeActivity.unusedFlag) {
                    // The flag is set before launching, so a second tap is ignored even while the
                    // first login runs.
                    loginWelcomeActivity.unusedFlag = true;
                    BuildersKt.c(LifecycleOwnerKt.getLifecycleScope(loginWelcomeActivity), null, new GuestLoginContinuation(loginWelcomeActivity, null), 3);
                }
                return vf.Unit.a;
            case 1:
                ug.v1_2 job = (ug.q_2) this.arg;
                vf.Unit unit = vf.Unit.a;
                job.W(unit);
                return unit;
            default:
                Function0 action = (Function0) this.arg;
                // The wrapped action's own result is discarded; Unit is returned.
                action.b();
                return vf.Unit.a;
        }
    }
}
