/*
 * Deferred action that shows the login_wechat_unavailable string as a toast and returns Unit. It
 * changes no other state, so running it more than once only shows the message again.
 */
package app.login;

import com.oblanex.ai.login.ui.LoginWelcomeActivity;
import com.oblanex.app.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class WechatUnavailableAction implements Function0 {
    public final LoginWelcomeActivity activity;

    public WechatUnavailableAction(LoginWelcomeActivity loginWelcomeActivity) {
        this.activity = loginWelcomeActivity;
    }

    @Override // jg.Function0
    public final Object invoke() {
        LoginWelcomeActivity loginWelcomeActivity = this.activity;
        String string = loginWelcomeActivity.getString(R.string.login_wechat_unavailable);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        loginWelcomeActivity.showToast(string);
        return kotlin.Unit.INSTANCE;
    }
}
