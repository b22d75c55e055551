/*
 * Emits the single regenerate row of a sheet group. It resolves a localized label through the
 * context cached in static MxStrings fields, then hands the label, onRegenerate, the enabled flag
 * and DetailIcons.slotL to MemoSheetComponents.ActionRow.
 */
package app.memo.ui2;

import android.content.Context;

import app.cache.activity.LanguageManager;
import app.cache.activity.MxStrings;
import app.ui3.MemoSheetComponents;
import com.oblanex.app.OblaNexApplication;
import com.oblanex.app.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class RegenerateSheetItem implements Function3 {
    public final Function0 onRegenerate;
    public final boolean enabled;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        z.r_2 sheetGroupScope = (z.r_2) obj;
        s0.m_2 composer = (s0.m_2) obj2;
        int iIntValue = (Integer) obj3;
        // The first argument must be the non-null SheetGroup receiver; a null one throws here.
        Intrinsics.checkNotNullParameter(sheetGroupScope, "$this$SheetGroup");
        // The row is built unless the third argument masked with 17 equals 16 and composer.u()
        // returns true. For example, 17 gives 17, so the row is built, while 16 gives 16 and
        // leaves the choice to composer.u().
        if ((iIntValue & 17) != 16 || !composer.u()) {
            OblaNexApplication application = MxStrings.application;
            // Throws before any row is emitted if MxStrings.application was never set.
            if (application == null) {
                throw new IllegalStateException("MxStrings.install(application) \u6ca1\u8c03\u7528\u2014\u2014\u89c1 OblaNexApplication.onCreate");
            }
            String language = LanguageManager.currentLanguage(application);
            Context context = MxStrings.cachedContext;
            // Rebuild the localized context when none is cached or the language changed
            if (context == null || !Intrinsics.areEqual(MxStrings.cachedLanguage, language)) {
                context = LanguageManager.localizedContext(application);
                MxStrings.cachedContext = context;
                MxStrings.cachedLanguage = language;
            }
            String string2 = context.getString(R.string.memo_more_regenerate);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
            // enabled goes in as the fourth argument, where TranscriptActionsSheet passes false in
            // that position.
            MemoSheetComponents.ActionRow(string2, this.onRegenerate, false, this.enabled, null, DetailIcons.slotL, composer, 196608, 20);
        } else {
            composer.w();
        }
        return Unit.INSTANCE;
    }

    public RegenerateSheetItem(Function0 onRegenerate, boolean enabled) {
        this.onRegenerate = onRegenerate;
        this.enabled = enabled;
    }
}
