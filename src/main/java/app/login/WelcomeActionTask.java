package app.login;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import com.oblanex.ai.login.ui.LoginAccountActivity;
import com.oblanex.ai.login.ui.LoginWelcomeActivity;

import java.io.File;

import kotlin.jvm.functions.Function0;
import s0.s1_2;
import sh.g0_2;

/**
 * One Function0 for several actions chosen by kind; arg's type depends on kind, so a mismatched
 * pair throws ClassCastException.
 */
public final class WelcomeActionTask implements Function0 {
    public final int kind;
    public final Object arg;

    public WelcomeActionTask(int kind, Object arg) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override // jg.Function0
    public final Object invoke() {
        switch (kind) {
            // Kind 0 opens the account login screen.
            case 0:
                LoginWelcomeActivity activity = (LoginWelcomeActivity) this.arg;
                activity.startActivity(new Intent(activity, (Class<?>) LoginAccountActivity.class));
                return kotlin.Unit.INSTANCE;
            // Kind 1 builds one cached instance under a lock on holder, so concurrent callers
            // share it.
            case 1:
                l6.e_2.a_2 params = (l6.e_2.a_2) this.arg;
                b7.q_2 holder = b7.q_2.a;
                Context context = params.a;
                synchronized (holder) {
                    o6.f_2 cachedInstance = b7.q_2.b;
                    if (cachedInstance == null) {
                        o6.a_2.a_3 builder = new o6.a_2.a_3();
                        Bitmap.Config[] configs = b7.j_2.a;
                        File cacheDir = context.getCacheDir();
                        // getCacheDir can return null; fail fast rather than build without a cache
                        // location.
                        if (cacheDir == null) {
                            throw new IllegalStateException("cacheDir == null");
                        }
                        // The mkdirs result is ignored; an existing directory is fine.
                        cacheDir.mkdirs();
                        File cacheFile = gg.d_2.c(cacheDir);
                        String pathText = g0_2.g;
                        builder.a = g0_2.a_2.b(cacheFile);
                        cachedInstance = builder.a();
                        b7.q_2.b = cachedInstance;
                    }
                    return cachedInstance;
                }
            default:
                ((s1_2) this.arg).setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
        }
    }
}
