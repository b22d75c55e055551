/*
 * Supplies the semantics block for an element by formatting the memo_ring_sync_a11y string with
 * the stored int as its single argument and handing the text to z_2.d. The formatting uses a
 * localized context cached in MxStrings. That cache is rebuilt whenever its recorded language
 * differs from the current one.
 */
package app.memo.ui;

import android.content.Context;

import app.cache.activity.LanguageManager;
import app.cache.activity.MxStrings;
import app.cache.activity.ResourceHelper;
import app.memo4.MemoStrings;
import com.oblanex.app.OblaNexApplication;
import k2.c0_2;
import k2.z_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ContentDescriptionSetter implements Function1 {
    /**
     * Used as the format argument, not as the string resource; the resource is always
     * memo_ring_sync_a11y.
     */
    public final int $resourceId;

    public ContentDescriptionSetter(int i) {
        this.$resourceId = i;
    }

    @Override
    public final Object invoke(Object obj) {
        Object[] args = new Object[1];
        int resourceId = this.$resourceId;
        c0_2 semantics = (c0_2) obj;
        Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
        MemoStrings.INSTANCE.getClass();
        args[0] = Integer.valueOf(resourceId);
        OblaNexApplication application = MxStrings.application;
        // Fails fast when MxStrings holds no application, since both the language lookup and the
        // context rebuild need it.
        if (application == null) {
            throw new IllegalStateException("MxStrings.install(application) \u6ca1\u8c03\u7528\u2014\u2014\u89c1 OblaNexApplication.onCreate");
        }
        String language = LanguageManager.currentLanguage(application);
        Context localized = MxStrings.localizedContext;
        // Rebuild the cached localized context when the language changed
        if (localized == null || !Intrinsics.areEqual(MxStrings.languageTag, language)) {
            localized = LanguageManager.createLocalizedContext(application);
            MxStrings.localizedContext = localized;
            MxStrings.languageTag = language;
        }
        z_2.d(semantics, ResourceHelper.formatString(args, 1, localized, com.oblanex.app.R.string.memo_ring_sync_a11y, "getString(...)"));
        return Unit.INSTANCE;
    }
}
