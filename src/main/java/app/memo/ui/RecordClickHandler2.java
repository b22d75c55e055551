/*
 * Handles a click on a MemoRecord. A non-null callback receives the record; otherwise a short
 * toast shows the memo_toast_detail_todo text, read from a localized context. That context is
 * cached in MxStrings.appContext together with the language in MxStrings.configKey, and it is
 * rebuilt when either is missing or out of date.
 */
package app.memo.ui;

import android.content.Context;
import android.widget.Toast;

import app.cache.activity.LanguageManager;
import app.cache.activity.MxStrings;
import app.memo.model.MemoRecord;
import app.memo4.MemoStrings;
import com.oblanex.app.OblaNexApplication;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class RecordClickHandler2 implements Function1 {
    public final Function1 callback;
    public final Context context;

    public RecordClickHandler2(Function1 function1, Context context) {
        this.callback = function1;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        Function1 function1 = this.callback;
        Context context = this.context;
        MemoRecord record = (MemoRecord) obj;
        Intrinsics.checkNotNullParameter(record, "record");
        // A null callback is allowed; it selects the toast fallback instead of failing.
        if (function1 != null) {
            function1.invoke(record);
        } else {
            MemoStrings.INSTANCE.getClass();
            OblaNexApplication application = MxStrings.application;
            if (application == null) {
                throw new IllegalStateException("MxStrings.install(application) \u6ca1\u8c03\u7528\u2014\u2014\u89c1 OblaNexApplication.onCreate");
            }
            String language = LanguageManager.getCurrentLanguage(application);
            // This cache pair differs from the localizedContext/languageTag pair used in
            // ContentDescriptionSetter, so each pair refreshes on its own.
            Context localized = MxStrings.appContext;
            // Rebuild the cached localized context when the language changed
            if (localized == null || !Intrinsics.areEqual(MxStrings.configKey, language)) {
                localized = LanguageManager.wrapContext(application);
                MxStrings.appContext = localized;
                MxStrings.configKey = language;
            }
            String string = localized.getString(com.oblanex.app.R.string.memo_toast_detail_todo);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            // The toast uses the captured context; only its text comes from the localized one.
            Toast.makeText(context, string, Toast.LENGTH_SHORT).show();
        }
        return Unit.INSTANCE;
    }
}
