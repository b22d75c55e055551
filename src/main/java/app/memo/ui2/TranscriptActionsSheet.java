/*
 * Emits a sheet group of five action rows separated by dividers, labelled in order by
 * memo_more_copy_transcript, memo_more_copy_summary, MemoStrings.getMoreExportAudio(),
 * memo_more_export_transcript and memo_more_export_summary. The four resource labels are resolved
 * through the localized context cached in static MxStrings fields, and the same cache check is
 * repeated before each lookup. The third label comes straight from MemoStrings. Each row pairs its
 * label with one of the five stored callbacks and a DetailIcons slot, in that fixed order.
 */
package app.memo.ui2;

import android.content.Context;

import app.cache.activity.LanguageManager;
import app.cache.activity.MxStrings;
import app.memo4.MemoStrings;
import app.ui3.MemoSheetComponents;
import com.oblanex.app.OblaNexApplication;
import com.oblanex.app.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class TranscriptActionsSheet implements Function3 {
    public final Function0 onCopyTranscript;
    public final Function0 onCopySummary;
    /**
     * Runs from the third row, whose label is MemoStrings.getMoreExportAudio() rather than a
     * resource looked up here.
     */
    public final Function0 onShareTranscript;
    public final Function0 onExportTranscript;
    public final Function0 onExportSummary;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        z.r_2 sheetGroupScope = (z.r_2) obj;
        s0.m_2 composer = (s0.m_2) obj2;
        int iIntValue = (Integer) obj3;
        // A null SheetGroup receiver throws here, before any row is built.
        Intrinsics.checkNotNullParameter(sheetGroupScope, "$this$SheetGroup");
        // The rows are built unless the third argument masked with 17 equals 16 and composer.u()
        // returns true. For example, 19 & 17 gives 17, so the rows are built, while 16 & 17 gives
        // 16 and defers to composer.u().
        if ((iIntValue & 17) != 16 || !composer.u()) {
            OblaNexApplication application = MxStrings.application;
            // If MxStrings.application is null, this throws before the first row is emitted.
            if (application == null) {
                throw new IllegalStateException("MxStrings.install(application) \u6ca1\u8c03\u7528\u2014\u2014\u89c1 OblaNexApplication.onCreate");
            }
            // The cached context and language are static MxStrings fields shared with
            // RegenerateSheetItem. A context built for one label is reused for the later ones
            // unless the current language changes between lookups.
            String language = LanguageManager.currentLanguage(application);
            Context context = MxStrings.cachedContext;
            // Rebuild the localized context when none is cached or the language changed
            if (context == null || !Intrinsics.areEqual(MxStrings.cachedLanguage, language)) {
                context = LanguageManager.localizedContext(application);
                MxStrings.cachedContext = context;
                MxStrings.cachedLanguage = language;
            }
            String string2 = context.getString(R.string.memo_more_copy_transcript);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
            // All five rows pass false, false and null in the third to fifth positions and 196608
            // and 28 as the last two values. Only the label, callback and icon differ.
            MemoSheetComponents.ActionRow(string2, this.onCopyTranscript, false, false, null, DetailIcons.slotA, composer, 196608, 28);
            // A divider follows each of the first four rows, giving four dividers and none after
            // the last row.
            ItemListActivity.showDivider(0, composer);
            OblaNexApplication application2 = MxStrings.application;
            if (application2 == null) {
                throw new IllegalStateException("MxStrings.install(application) \u6ca1\u8c03\u7528\u2014\u2014\u89c1 OblaNexApplication.onCreate");
            }
            String language2 = LanguageManager.currentLanguage(application2);
            Context context2 = MxStrings.cachedContext;
            // Same cache check as above; after the first lookup it normally finds the context
            // already cached and skips the rebuild.
            if (context2 == null || !Intrinsics.areEqual(MxStrings.cachedLanguage, language2)) {
                context2 = LanguageManager.localizedContext(application2);
                MxStrings.cachedContext = context2;
                MxStrings.cachedLanguage = language2;
            }
            String string3 = context2.getString(R.string.memo_more_copy_summary);
            Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
            MemoSheetComponents.ActionRow(string3, this.onCopySummary, false, false, null, DetailIcons.slotF, composer, 196608, 28);
            ItemListActivity.showDivider(0, composer);
            // This label comes from MemoStrings.getMoreExportAudio(), with no MxStrings lookup or
            // application check before it.
            MemoSheetComponents.ActionRow(MemoStrings.getMoreExportAudio(), this.onShareTranscript, false, false, null, DetailIcons.slotE, composer, 196608, 28);
            ItemListActivity.showDivider(0, composer);
            OblaNexApplication application3 = MxStrings.application;
            if (application3 == null) {
                throw new IllegalStateException("MxStrings.install(application) \u6ca1\u8c03\u7528\u2014\u2014\u89c1 OblaNexApplication.onCreate");
            }
            String language3 = LanguageManager.currentLanguage(application3);
            Context context3 = MxStrings.cachedContext;
            if (context3 == null || !Intrinsics.areEqual(MxStrings.cachedLanguage, language3)) {
                context3 = LanguageManager.localizedContext(application3);
                MxStrings.cachedContext = context3;
                MxStrings.cachedLanguage = language3;
            }
            String string4 = context3.getString(R.string.memo_more_export_transcript);
            Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
            MemoSheetComponents.ActionRow(string4, this.onExportTranscript, false, false, null, DetailIcons.slotD, composer, 196608, 28);
            ItemListActivity.showDivider(0, composer);
            OblaNexApplication application4 = MxStrings.application;
            if (application4 == null) {
                throw new IllegalStateException("MxStrings.install(application) \u6ca1\u8c03\u7528\u2014\u2014\u89c1 OblaNexApplication.onCreate");
            }
            String language4 = LanguageManager.currentLanguage(application4);
            Context context4 = MxStrings.cachedContext;
            if (context4 == null || !Intrinsics.areEqual(MxStrings.cachedLanguage, language4)) {
                context4 = LanguageManager.localizedContext(application4);
                MxStrings.cachedContext = context4;
                MxStrings.cachedLanguage = language4;
            }
            String string5 = context4.getString(R.string.memo_more_export_summary);
            Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
            MemoSheetComponents.ActionRow(string5, this.onExportSummary, false, false, null, DetailIcons.slotC, composer, 196608, 28);
        } else {
            // Runs only on the path where the rows are not built.
            composer.w();
        }
        return Unit.INSTANCE;
    }

    public TranscriptActionsSheet(Function0 onCopyTranscript, Function0 onCopySummary, Function0 onShareTranscript, Function0 onExportTranscript, Function0 onExportSummary) {
        this.onCopyTranscript = onCopyTranscript;
        this.onCopySummary = onCopySummary;
        this.onShareTranscript = onShareTranscript;
        this.onExportTranscript = onExportTranscript;
        this.onExportSummary = onExportSummary;
    }
}
