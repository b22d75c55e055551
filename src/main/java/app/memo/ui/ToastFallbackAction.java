/*
 * Runs the supplied callback when one was given. With none, it shows a short toast with the
 * memo_toast_record_todo text, resolved through the localized context cached in MxStrings.
 */
package app.memo.ui;

import android.content.Context;
import android.widget.Toast;

import com.oblanex.app.OblaNexApplication;
import com.oblanex.app.R;

import app.cache.activity.LanguageManager;
import app.cache.activity.MxStrings;
import app.memo4.MemoStrings;
import kotlin.jvm.internal.Intrinsics;

public final class ToastFallbackAction implements jg.a_2 {
    public final jg.a_2 fallback;
    public final Context context;

    public ToastFallbackAction(Context context, jg.a_2 function0) {
        this.fallback = function0;
        this.context = context;
    }

    @Override
    public final Object b() {
        jg.a_2 function0 = this.fallback;
        Context appContext = this.context;
        // A null fallback is the only case that shows the toast.
        if (function0 != null) {
            function0.b();
        } else {
            MemoStrings.INSTANCE.getClass();
            OblaNexApplication application = MxStrings.application;
            // MxStrings.application must be set before this runs; otherwise the call throws
            // IllegalStateException.
            if (application != null) {
                String currentLanguage = LanguageManager.getCurrentLanguage(application);
                Context localizedContext = MxStrings.appContext;
                // The wrapped context is rebuilt only when none is cached or the current language
                // no longer matches MxStrings.configKey. For example, after a language switch the
                // next call wraps the context again and stores the new key.
                if (localizedContext == null || !Intrinsics.areEqual(MxStrings.configKey, currentLanguage)) {
                    localizedContext = LanguageManager.wrapContext(application);
                    MxStrings.appContext = localizedContext;
                    MxStrings.configKey = currentLanguage;
                }
                String string = localizedContext.getString(R.string.memo_toast_record_todo);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                // The toast is shown on the stored context, and the localized context only
                // supplies the string; duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText(appContext, string, 0).show();
            } else {
                throw new IllegalStateException("MxStrings.install(application) 没调用——见 OblaNexApplication.onCreate");
            }
        }
        return vf.s_2.a;
    }
}
