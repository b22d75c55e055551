/*
 * Sheet body that builds a format selector and a list of share rows inside a SheetGroup scope.
 * Each localized label is read through a Context cached in static MxStrings fields, which is
 * rebuilt whenever the current language differs from the cached one; the same lookup is repeated
 * three times. Click handlers wrap the caller's callbacks and are remembered in the composer, so
 * they are recreated only when the wrapped callback changes. The optional third row sits in its
 * own replace group.
 */
package app.memo.ui2;

import android.content.Context;

import app.ble.firmware.DismissAction;
import app.cache.activity.LanguageManager;
import app.cache.activity.MxStrings;
import app.dialog.SegmentedControlKt;
import app.dialog.StatusTone;
import app.memo4.MemoStrings;
import app.ui3.MemoSheetComponents;

import base.Unit;

import com.oblanex.app.OblaNexApplication;

import functions.Function0;

import intrinsics.Intrinsics;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import layout.SheetGroupScope;
import lists.ListIndex;
import runtime.Composer;
import ui.Modifier;

/**
 * 分享 BottomSheet 的内容：顶部是图片 / 文本格式切换，下面是各分享行；
 * {@link #showExtra} 为 true 时多显示一行。
 */
public final class MemoShareSheetContent implements Function3 {

    /**
     * True selects the first segment (image) and false selects the second (text).
     */
    public final boolean expanded;
    public final Function1 onImageShare; // 格式切换回调（经 ShareFormatSelectHandler 包装后交给 SegmentedControl）
    public final Function1 onDismiss; // 各分享行的点击回调
    public final boolean showExtra; // 为 true 时显示第三个分享行

    public MemoShareSheetContent(boolean expanded, Function1 onImageShare, Function1 onDismiss, boolean showExtra) {
        this.expanded = expanded;
        this.onImageShare = onImageShare;
        this.onDismiss = onDismiss;
        this.showExtra = showExtra;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        boolean expanded = this.expanded;
        Function1 onImageShare = this.onImageShare;
        Function1 dismissAndShare = this.onDismiss;
        boolean showExtra = this.showExtra;
        SheetGroupScope SheetGroup = (SheetGroupScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        Composer.ComposerCompanion.ComposerEmpty emptySlot = Composer.ComposerCompanion.Empty;
        Intrinsics.checkNotNullParameter(SheetGroup, "$this$SheetGroup");
        // The whole body is skipped only when the changed bits masked with 17 equal 16 and the
        // composer allows skipping.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // MxStrings.application must be installed before this content runs; a null value
            // throws IllegalStateException here and at each of the repeated lookups below.
            OblaNexApplication app1 = MxStrings.application;
            if (app1 == null) {
                throw new IllegalStateException("MxStrings.install(application) \u6ca1\u8c03\u7528\u2014\u2014\u89c1 OblaNexApplication.onCreate");
            }
            String language1 = LanguageManager.currentLanguage(app1);
            Context localized1 = MxStrings.cachedContext;
            // A null cached context or a language mismatch rebuilds the localized context and
            // stores both the context and the language, so later lookups in the same language
            // reuse it.
            if (localized1 == null || !Intrinsics.areEqual(MxStrings.cachedLanguage, language1)) {
                localized1 = LanguageManager.localizedContext(app1);
                MxStrings.cachedContext = localized1;
                MxStrings.cachedLanguage = language1;
            }
            String imageFormat = localized1.getString(com.oblanex.app.R.string.memo_share_format_image);
            Intrinsics.checkNotNullExpressionValue(imageFormat, "getString(...)");
            OblaNexApplication app2 = MxStrings.application;
            if (app2 == null) {
                throw new IllegalStateException("MxStrings.install(application) \u6ca1\u8c03\u7528\u2014\u2014\u89c1 OblaNexApplication.onCreate");
            }
            String language2 = LanguageManager.currentLanguage(app2);
            Context localized2 = MxStrings.cachedContext;
            if (localized2 == null || !Intrinsics.areEqual(MxStrings.cachedLanguage, language2)) {
                localized2 = LanguageManager.localizedContext(app2);
                MxStrings.cachedContext = localized2;
                MxStrings.cachedLanguage = language2;
            }
            String[] formatLabels = new String[2];
            formatLabels[0] = imageFormat;
            formatLabels[1] = localized2.getString(com.oblanex.app.R.string.memo_share_format_text);
            Intrinsics.checkNotNullExpressionValue(formatLabels[1], "getString(...)");
            // The segments are ordered image first, then text, which is why expanded maps to index
            // 0.
            final List formats = ListIndex.listOf(formatLabels);

            // For example, expanded false selects index 1, the text segment.
            int selectedIndex = expanded ? 0 : 1;
            // The select handler is remembered; it is rebuilt only when onImageShare changes or on
            // first composition, when the slot still holds the empty marker.
            boolean selectChanged = composer.changed(onImageShare);
            Object onSelect = composer.rememberedValue();
            if (selectChanged || onSelect == emptySlot) {
                onSelect = new ShareFormatSelectHandler(onImageShare);
                composer.updateRememberedValue(onSelect);
            }
            Modifier.Companion modifierCompanion = Modifier.Companion.INSTANCE;
            float horizontal = 22;
            Modifier padding = androidx.compose.foundation.layout.f_2.g(modifierCompanion, horizontal, 14, horizontal, 4);
            StatusTone tone = StatusTone.Neutral;
            OblaNexApplication app3 = MxStrings.application;
            if (app3 == null) {
                throw new IllegalStateException("MxStrings.install(application) \u6ca1\u8c03\u7528\u2014\u2014\u89c1 OblaNexApplication.onCreate");
            }
            String language3 = LanguageManager.currentLanguage(app3);
            Context localized3 = MxStrings.cachedContext;
            if (localized3 == null || !Intrinsics.areEqual(MxStrings.cachedLanguage, language3)) {
                localized3 = LanguageManager.localizedContext(app3);
                MxStrings.cachedContext = localized3;
                MxStrings.cachedLanguage = language3;
            }
            String shareAsLabel = localized3.getString(com.oblanex.app.R.string.memo_share_as_label);
            Intrinsics.checkNotNullExpressionValue(shareAsLabel, "getString(...)");
            // The selector receives the remembered wrapper instead of onImageShare itself, so the
            // same instance is kept across recompositions until the callback changes.
            SegmentedControlKt.SegmentedControl(formats, selectedIndex, (Function1) onSelect, padding, tone, shareAsLabel, composer, 27648);

            // All three rows share dismissAndShare, but each wraps it in its own action class with
            // its own first argument, and each is remembered under the same change check.
            String summaryLabel = MemoStrings.getTabSummary();
            boolean summaryChanged = composer.changed(dismissAndShare);
            Object summaryAction = composer.rememberedValue();
            if (summaryChanged || summaryAction == emptySlot) {
                summaryAction = new AbsorbControlKt(0, dismissAndShare);
                composer.updateRememberedValue(summaryAction);
            }
            MemoSheetComponents.SheetActionRow(summaryLabel, (Function0) summaryAction, false, false, null, DetailIcons.slotB, composer, 196608, 28);
            // A divider is placed between consecutive rows.
            MemoDialogsKt.SheetDivider(0, composer);
            String transcriptLabel = MemoStrings.getTabTranscript();
            boolean transcriptChanged = composer.changed(dismissAndShare);
            Object transcriptAction = composer.rememberedValue();
            if (transcriptChanged || transcriptAction == emptySlot) {
                transcriptAction = new DismissAction(1, dismissAndShare);
                composer.updateRememberedValue(transcriptAction);
            }
            MemoSheetComponents.SheetActionRow(transcriptLabel, (Function0) transcriptAction, false, false, null, DetailIcons.slotG, composer, 196608, 28);
            // Each branch opens a replace group with its own key, and both are closed by the
            // single endReplaceGroup below, so showing or hiding the third row keeps the slots of
            // the rows before it intact.
            if (showExtra) {
                composer.startReplaceGroup(-2110028895);
                MemoDialogsKt.SheetDivider(0, composer);
                String liveLabel = MemoStrings.getTabLive();
                boolean liveChanged = composer.changed(dismissAndShare);
                Object liveAction = composer.rememberedValue();
                if (liveChanged || liveAction == emptySlot) {
                    liveAction = new CutoutFoldPolicy(0, dismissAndShare);
                    composer.updateRememberedValue(liveAction);
                }
                MemoSheetComponents.SheetActionRow(liveLabel, (Function0) liveAction, false, false, null, DetailIcons.slotH, composer, 196608, 28);
            } else {
                composer.startReplaceGroup(-2131001852);
            }
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }

}
