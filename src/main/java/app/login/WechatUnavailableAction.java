package app.login;

import com.oblanex.ai.login.ui.LoginWelcomeActivity;
import com.oblanex.app.R;
import jg.Function0;
import kg.Intrinsics;

/**
 * Only shows a toast saying WeChat login is unavailable; no login flow is started.
 */
public final class WechatUnavailableAction implements Function0 {
    public final LoginWelcomeActivity activity;

    public WechatUnavailableAction(LoginWelcomeActivity loginWelcomeActivity) {
        this.activity = loginWelcomeActivity;
    }

    @Override // jg.Function0
    public final Object b() {
        int ignored = LoginWelcomeActivity.INSTANCE;
        LoginWelcomeActivity loginWelcomeActivity = this.activity;
        String string = loginWelcomeActivity.getString(R.string.login_wechat_unavailable);
        Intrinsics.d(string, "getString(...)");
        loginWelcomeActivity.showToast(string);
        return vf.Unit.a;
    }
}
