/*
 * Holds two functions chosen by kind. Kind 0 is a semantics block that gives the receiver a
 * localized collapse hint through k2.z_2.d. Any other kind maps an HrSample to its bpm. The hint
 * comes from a localized Context cached in MxStrings together with the language it was built for.
 */
package app.memo.ui;

import android.content.Context;

import app.cache.activity.LanguageManager;
import app.cache.activity.MxStrings;
import app.stats.HrSample;
import com.oblanex.app.OblaNexApplication;
import com.oblanex.app.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SemanticsDescriber implements Function1 {
    public final int kind;

    public SemanticsDescriber(int n) {
        this.kind = n;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                k2.c0_2 receiver = (k2.c0_2) obj;
                Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
                OblaNexApplication application = MxStrings.application;
                // If MxStrings has no application yet, this throws instead of producing a hint, so
                // the receiver gets no description.
                if (application == null) {
                    throw new IllegalStateException("MxStrings.install(application) 没调用——见 OblaNexApplication.onCreate");
                }
                String language = LanguageManager.getCurrentLanguage(application);
                // 语言变化时重建本地化的 Context
                Context context = MxStrings.appContext;
                // The Context and its language key are written together, so the next call's
                // comparison holds. For example, after switching language once, the first call
                // wraps a new Context and later calls reuse it until the language changes again.
                if (context == null || !Intrinsics.areEqual(MxStrings.configKey, language)) {
                    context = LanguageManager.wrapContext(application);
                    MxStrings.appContext = context;
                    MxStrings.configKey = language;
                }
                String hint = context.getString(R.string.memo_ring_sync_collapse_hint);
                Intrinsics.checkNotNullExpressionValue(hint, "getString(...)");
                k2.z_2.d(receiver, hint);
                return Unit.INSTANCE;
            }
            default: {
                HrSample sample = (HrSample) obj;
                Intrinsics.checkNotNullParameter(sample, "it");
                // For any kind but 0 the argument must be an HrSample, and its bpm field is
                // returned as-is.
                return sample.bpm;
            }
        }
    }
}
