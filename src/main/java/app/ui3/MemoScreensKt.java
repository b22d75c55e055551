/*
 * Compose UI pieces for the memo list: a title or purpose pill, a loading indicator, a status row
 * with duration and processing state, an empty-state panel with an optional clear-filter action,
 * two selectable card variants, a checkmark and a selection border. Each composable except
 * selectionBorder opens a restart group with a fixed key, folds per-argument change bits into the
 * caller's flags, skips when everything reads unchanged and the composer is skipping, emits its
 * nodes, and then registers a restarter object holding the same arguments. Colors come from
 * ThemeProvider.colorsLocal. showEmptyState reads strings through a localized Context cached in
 * MxStrings static fields and refreshes that cache when the current language differs from the
 * cached key.
 */
package app.ui3;

import android.content.Context;

import android.app.Application;
import com.oblanex.app.R;

import d2.g0_2$a;
import d2.g_2$a_2$a;
import d2.g_2$a_2$b;
import d2.g_2$a_2$c;
import d2.g_2$a_2$d;

import app.memo.model.MemoRecord;
import app.memo4.MemoStrings;
import app.cache.activity.LanguageManager;
import app.cache.activity.MxStrings;

import app.memo.ui.ModifiersKt;
import app.memo.ui2.ColumnMeasure;
import app.memo.ui2.IntArgRestarter;
import app.dialog.Components;
import app.auth.BorderUtils;

import kotlin.jvm.internal.Intrinsics;
import l1.h2_2;

import o0.h5_2;

import s0.RecomposeScopeImpl;
import s0.e2_2;
import s0.f4_2;

import u.w1_2;

import layout.box.u1_2;

import theme.ThemeColors;
import theme.ThemeProvider;

public final class MemoScreensKt {
    /**
     * Size constant of 22; showCheckmark passes its own literal 22 for its box, so editing this
     * field does not resize that box.
     */
    public static final float iconSize = 22;

    /**
     * A title is shown either through showPurposeText or, when sg.q_2.B(title) holds, as the
     * "category none" text from MemoStrings; the title itself is only ever shown through
     * showPurposeText.
     */
    public static final void showTitle(String title, s0.Composer composer, int flags) {
        s0.ComposerImpl composerImpl = composer.startRestartGroup(-316167364);
        // Folds the title's change state into the caller's flags: 4 when changed(title) is true,
        // else 2. With flags 0 and an unchanged title the value is 2, so (changed & 3) == 2 and
        // the body is skipped if the composer is skipping; a changed title gives 4, masked to 0,
        // and the body runs.
        int changed = (composerImpl.changed(title) ? 4 : 2) | flags;
        RecomposeScopeImpl endRestartGroup;
        jg.Function2 restarter;
        if ((changed & 3) == 2 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            if (!sg.q_2.B(title)) {
                composerImpl.J(-78569809);
                // Masking with 14 forwards only the bits that describe the first parameter, which
                // is where showPurposeText reads its purpose bits.
                showPurposeText(title, composerImpl, changed & 14);
                composerImpl.end(false);
                // This branch closes the restart group itself, registers TitleRestarter and
                // returns early, so the shared tail below, which registers BlankTitleRestarter,
                // runs only on the blank and skipped paths.
                endRestartGroup = composerImpl.endRestartGroup();
                if (endRestartGroup != null) {
                    restarter = new TitleRestarter(title, flags);
                    endRestartGroup.block = restarter;
                    return;
                }
                return;
            }
            composerImpl.J(-85348858);
            composerImpl.end(false);
            // Fallback label uses colors.textMuted and the same size value 11 and weight r2.p_2.i
            // that showPurposeText uses for the pill.
            String categoryNone = MemoStrings.getCategoryNone();
            long textColor = ((ThemeColors) composerImpl.consume(ThemeProvider.colorsLocal)).textMuted;
            long fontSize = c0.l1_2.c(11);
            r2.p_2 fontWeight = r2.p_2.i;
            h5_2.b(categoryNone, androidx.compose.foundation.layout.f_2.f(e1.Modifier.Companion.a, 0.0f, 2, 1), textColor, fontSize, fontWeight, 0L, null, null, 0L, 2, false, 1, 0, null, null, composerImpl, 199728, 3120, 120784);
        }
        endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        restarter = new BlankTitleRestarter(title, flags);
        endRestartGroup.block = restarter;
    }

    /**
     * Emits the indicator shown by showStatusRow, with colors.textMuted in its modifier chain. It
     * has no arguments of its own, so flags alone decides skipping: 0 with a skipping composer
     * skips, and any other value forces the body to run.
     */
    public static final void showLoadingIndicator(int flags, s0.Composer composer) {
        s0.ComposerImpl composerImpl = composer.startRestartGroup(-383503190);
        if (flags == 0 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            ThemeColors colors = (ThemeColors) composerImpl.consume(ThemeProvider.colorsLocal);
            z.g_2.a(androidx.compose.foundation.a_2.b(i1.g_2.a(androidx.compose.foundation.layout.g_2.g(androidx.compose.foundation.layout.f_2.f(e1.Modifier.Companion.a, 6, 0.0f, 2), 3), g0.f_2.a), colors.textMuted, h2_2.a), composerImpl, 0);
        }
        RecomposeScopeImpl endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new IntArgRestarter(flags, 1);
        }
    }

    public static final void showStatusRow(MemoRecord record, long fontSize, s0.Composer composer, int flags) {
        s0.ComposerImpl composerImpl = composer.startRestartGroup(-611229335);
        // Only the record is compared here (4 if changedInstance, else 2); fontSize has no check
        // of its own, so its bits must come from the caller. Masking with 19 keeps the record
        // bits, bit 16 and bit 0, and the row is skipped only when the result is 18: record
        // unchanged (2) plus the caller's 16 for fontSize, with a skipping composer.
        if ((((composerImpl.changedInstance(record) ? 4 : 2) | flags) & 19) == 18 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            ThemeColors colors = (ThemeColors) composerImpl.consume(ThemeProvider.colorsLocal);
            // Row: badge, duration and the optional processing status
            u1_2 measureRow = z.s1_2.b(z.b_2.a, e1.b_2.a_2.k, composerImpl, 48);
            // Node emission: the key hash and composerImpl.P() are read before the node starts, a
            // node is created only while inserting and reused otherwise, and then measure policy,
            // P() result, key hash and modifier are applied in that order.
            int compositeKeyHash = composerImpl.compositeKeyHash;
            e2_2 compositionContext = composerImpl.P();
            e1.Modifier.Companion companion = e1.Modifier.Companion.a;
            e1.Modifier modifier = e1.g_2.c(companion, composerImpl);
            g0_2$a constructor = d2.g_2.a_2.b_5;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            f4_2.a(measureRow, d2.g_2.a_2.f, composerImpl);
            f4_2.a(compositionContext, d2.g_2.a_2.e_4, composerImpl);
            g_2$a_2$a setCompositeKeyHash = d2.g_2.a_2.g;
            // The key hash is written only when inserting or when the remembered value differs
            // from it, so an unchanged hash causes no update on recomposition.
            if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), compositeKeyHash)) {
                l1.e1_2.a(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
            }
            f4_2.a(modifier, d2.g_2.a_2.d_4, composerImpl);
            // Badge first, then ColumnMeasure.layoutRow with a modifier built from 5 separating it
            // from the duration, which MemoStrings.formatClock formats from the record's seconds.
            MemoIcons.drawLongBadge(colors.textMuted, androidx.compose.foundation.layout.g_2.g(companion, 10), composerImpl, 48);
            ColumnMeasure.layoutRow(androidx.compose.foundation.layout.g_2.j(companion, 5), composerImpl);
            int durationSec = record.getDurationSec();
            h5_2.b(MemoStrings.formatClock(durationSec), null, colors.textMuted, fontSize, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composerImpl, 3072, 3072, 122866);
            String processingStatus = record.getProcessingStatus();
            // Intrinsics.areEqual is null-safe, so a null status, like any value other than
            // exactly "processing", takes the empty branch and shows neither the indicator nor a
            // label; the label text comes from MemoStrings.getStatusLabel.
            if (Intrinsics.areEqual(processingStatus, "processing")) {
                composerImpl.J(-1212060758);
                showLoadingIndicator(0, composerImpl);
                h5_2.b(MemoStrings.getStatusLabel(processingStatus), null, colors.textMuted, fontSize, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composerImpl, 3072, 3120, 120818);
            } else {
                composerImpl.J(-1219960643);
            }
            // end(false) closes the branch group opened on either side of the if, and end(true)
            // closes the row node started above; the order must match the nesting.
            composerImpl.end(false);
            composerImpl.end(true);
        }
        RecomposeScopeImpl endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // StatusRowRestarter holds record, fontSize and flags so this scope can be rerun with
            // the same inputs.
            endRestartGroup.block = new StatusRowRestarter(record, fontSize, flags);
        }
    }

    public static final void showEmptyState(boolean filtered, jg.Function0<vf.Unit> onClearFilter, s0.Composer composer, int flags) {
        Intrinsics.checkNotNullParameter(onClearFilter, "onClearFilter");
        s0.ComposerImpl composerImpl = composer.startRestartGroup(2133076185);
        // Change bits: filtered adds 4 or 2 and onClearFilter adds 32 or 16. Masked with 19, the
        // result is 18 only when filtered is unchanged (2), onClearFilter is the same instance
        // (16) and bit 0 of flags is clear; that case skips when the composer is skipping.
        if (((flags | (composerImpl.changed(filtered) ? 4 : 2) | (composerImpl.changedInstance(onClearFilter) ? 32 : 16)) & 19) == 18 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            ThemeColors colors = (ThemeColors) composerImpl.consume(ThemeProvider.colorsLocal);
            e1.Modifier.Companion companion = e1.Modifier.Companion.a;
            e1.Modifier windowInsetsPadding = w1_2.b(androidx.compose.foundation.layout.g_2.c, w1_2.a(composerImpl));
            b2.k0_2 boxMeasurePolicy = z.g_2.e(e1.b_2.a_2.e, false);
            // Outer node uses the same emit sequence as showStatusRow, but the setters are held in
            // locals so the nested column below can reuse them.
            int compositeKeyHash = composerImpl.compositeKeyHash;
            e2_2 compositionContext = composerImpl.P();
            e1.Modifier modifier = e1.g_2.c(windowInsetsPadding, composerImpl);
            g0_2$a constructor = d2.g_2.a_2.b_5;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            g_2$a_2$b setMeasurePolicy = d2.g_2.a_2.f;
            f4_2.a(boxMeasurePolicy, setMeasurePolicy, composerImpl);
            g_2$a_2$d setCompositionLocals = d2.g_2.a_2.e_4;
            f4_2.a(compositionContext, setCompositionLocals, composerImpl);
            g_2$a_2$a setCompositeKeyHash = d2.g_2.a_2.g;
            if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), compositeKeyHash)) {
                l1.e1_2.a(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
            }
            g_2$a_2$c setModifier = d2.g_2.a_2.d_4;
            f4_2.a(modifier, setModifier, composerImpl);
            // Column centered inside the full-size box
            e1.d_2.a_2 horizontalAlignment = e1.b_2.a_2.n;
            e1.Modifier columnPadding = androidx.compose.foundation.layout.f_2.f(companion, 40, 0.0f, 2);
            z.q_2 columnMeasure = z.o_2.a(z.b_2.b, horizontalAlignment, composerImpl, 48);
            // Column node reuses the constructor and setter locals from the box, reading its own
            // key hash and P() after the box node has started.
            int compositeKeyHash2 = composerImpl.compositeKeyHash;
            e2_2 compositionContext2 = composerImpl.P();
            e1.Modifier modifier2 = e1.g_2.c(columnPadding, composerImpl);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            f4_2.a(columnMeasure, setMeasurePolicy, composerImpl);
            f4_2.a(compositionContext2, setCompositionLocals, composerImpl);
            if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), compositeKeyHash2)) {
                l1.e1_2.a(compositeKeyHash2, composerImpl, compositeKeyHash2, setCompositeKeyHash);
            }
            f4_2.a(modifier2, setModifier, composerImpl);
            // Strings are read through the locale-specific context cached by MxStrings
            String emptyMain;
            // Each string lookup first requires MxStrings.application and throws
            // IllegalStateException if it was never set. It reuses MxStrings.appContext only when
            // that exists and MxStrings.configKey equals the current language; otherwise
            // LanguageManager.wrapContext builds a new context and both statics are overwritten.
            // After a language change, the first lookup rebuilds the context and later lookups
            // reuse it.
            if (filtered) {
                Application application = MxStrings.application;
                if (application == null) {
                    throw new IllegalStateException("MxStrings.install(application) \u6ca1\u8c03\u7528\u2014\u2014\u89c1 OblaNexApplication.onCreate");
                }
                String language = LanguageManager.getCurrentLanguage(application);
                Context localizedContext = MxStrings.appContext;
                if (localizedContext == null || !Intrinsics.areEqual(MxStrings.configKey, language)) {
                    localizedContext = LanguageManager.wrapContext(application);
                    MxStrings.appContext = localizedContext;
                    MxStrings.configKey = language;
                }
                // Filtered case uses memo_empty_list for the heading; the unfiltered case uses
                // memo_empty_no_record.
                emptyMain = localizedContext.getString(R.string.memo_empty_list);
                Intrinsics.checkNotNullExpressionValue(emptyMain, "getString(...)");
            } else {
                Application application = MxStrings.application;
                if (application == null) {
                    throw new IllegalStateException("MxStrings.install(application) \u6ca1\u8c03\u7528\u2014\u2014\u89c1 OblaNexApplication.onCreate");
                }
                String language = LanguageManager.getCurrentLanguage(application);
                Context localizedContext = MxStrings.appContext;
                if (localizedContext == null || !Intrinsics.areEqual(MxStrings.configKey, language)) {
                    localizedContext = LanguageManager.wrapContext(application);
                    MxStrings.appContext = localizedContext;
                    MxStrings.configKey = language;
                }
                emptyMain = localizedContext.getString(R.string.memo_empty_no_record);
                Intrinsics.checkNotNullExpressionValue(emptyMain, "getString(...)");
            }
            long titleColor = colors.text;
            long titleSize = c0.l1_2.c(16);
            r2.p_2 boldWeight = r2.p_2.k;
            // Heading in colors.text with size value 16 and boldWeight, which is reused later for
            // the clear-filter label.
            h5_2.b(emptyMain, null, titleColor, titleSize, boldWeight, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 199680, 0, 131026);
            // ColumnMeasure.layoutRow with a modifier built from 8 separates the heading from the
            // hint.
            ColumnMeasure.layoutRow(androidx.compose.foundation.layout.g_2.c(companion, 8), composerImpl);
            String emptyHint;
            // Hint follows the same split: memo_empty_filtered_hint when filtered, memo_empty_hint
            // otherwise, each behind the same cache check.
            if (filtered) {
                Application application = MxStrings.application;
                if (application == null) {
                    throw new IllegalStateException("MxStrings.install(application) \u6ca1\u8c03\u7528\u2014\u2014\u89c1 OblaNexApplication.onCreate");
                }
                String language = LanguageManager.getCurrentLanguage(application);
                Context localizedContext = MxStrings.appContext;
                if (localizedContext == null || !Intrinsics.areEqual(MxStrings.configKey, language)) {
                    localizedContext = LanguageManager.wrapContext(application);
                    MxStrings.appContext = localizedContext;
                    MxStrings.configKey = language;
                }
                emptyHint = localizedContext.getString(R.string.memo_empty_filtered_hint);
                Intrinsics.checkNotNullExpressionValue(emptyHint, "getString(...)");
            } else {
                Application application = MxStrings.application;
                if (application == null) {
                    throw new IllegalStateException("MxStrings.install(application) \u6ca1\u8c03\u7528\u2014\u2014\u89c1 OblaNexApplication.onCreate");
                }
                String language = LanguageManager.getCurrentLanguage(application);
                Context localizedContext = MxStrings.appContext;
                if (localizedContext == null || !Intrinsics.areEqual(MxStrings.configKey, language)) {
                    localizedContext = LanguageManager.wrapContext(application);
                    MxStrings.appContext = localizedContext;
                    MxStrings.configKey = language;
                }
                emptyHint = localizedContext.getString(R.string.memo_empty_hint);
                Intrinsics.checkNotNullExpressionValue(emptyHint, "getString(...)");
            }
            h5_2.b(emptyHint, null, colors.textMuted, c0.l1_2.c(13), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 3072, 0, 131058);
            // Only the filtered state gets an action: after a gap built from 16, the
            // memo_empty_clear_filter label gets a modifier that receives onClearFilter. The
            // unfiltered branch emits nothing.
            if (filtered) {
                composerImpl.J(-1400531004);
                ColumnMeasure.layoutRow(androidx.compose.foundation.layout.g_2.c(companion, 16), composerImpl);
                Application application = MxStrings.application;
                if (application == null) {
                    throw new IllegalStateException("MxStrings.install(application) \u6ca1\u8c03\u7528\u2014\u2014\u89c1 OblaNexApplication.onCreate");
                }
                String language = LanguageManager.getCurrentLanguage(application);
                Context localizedContext = MxStrings.appContext;
                if (localizedContext == null || !Intrinsics.areEqual(MxStrings.configKey, language)) {
                    localizedContext = LanguageManager.wrapContext(application);
                    MxStrings.appContext = localizedContext;
                    MxStrings.configKey = language;
                }
                String emptyClearFilter = localizedContext.getString(R.string.memo_empty_clear_filter);
                Intrinsics.checkNotNullExpressionValue(emptyClearFilter, "getString(...)");
                long accentDark = colors.accentDark;
                long sp = c0.l1_2.c(14);
                // pillSize 18 feeds both the shape and the outer modifier (paired with 9), so
                // changing it changes both; colors.accent is combined with 0.1 in the modifier,
                // and accentDark is passed as the color argument.
                float pillSize = 18;
                h5_2.b(emptyClearFilter, androidx.compose.foundation.layout.f_2.e(androidx.compose.foundation.b_2.c(7, androidx.compose.foundation.a_2.b(i1.g_2.a(companion, g0.f_2.a(pillSize)), l1.z0_2.b(0.1f, colors.accent), h2_2.a), null, onClearFilter, false), pillSize, 9), accentDark, sp, boldWeight, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 199680, 0, 131024);
            } else {
                composerImpl.J(-1411691283);
            }
            // Closes the branch group, then the column node, then the box node, innermost first;
            // the two end(true) calls must match the two startReusableNode calls above.
            composerImpl.end(false);
            composerImpl.end(true);
            composerImpl.end(true);
        }
        RecomposeScopeImpl endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // EmptyStateRestarter holds filtered, onClearFilter and flags for a restart of this
            // scope.
            endRestartGroup.block = new EmptyStateRestarter(filtered, onClearFilter, flags);
        }
    }

    /**
     * The pill text comes from MemoStrings.resolveText(purpose) and is drawn in colors.accentDark,
     * with 0.12 and colors.accent in its modifier. A null purpose fails the parameter check before
     * any composition work.
     */
    public static final void showPurposeText(String purpose, s0.Composer composer, int flags) {
        Intrinsics.checkNotNullParameter(purpose, "purpose");
        s0.ComposerImpl composerImpl = composer.startRestartGroup(1770609479);
        // With a single parameter the mask is 3: an unchanged purpose (2) with bit 0 clear allows
        // skipping.
        if ((((composerImpl.changed(purpose) ? 4 : 2) | flags) & 3) == 2 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            ThemeColors colors = (ThemeColors) composerImpl.consume(ThemeProvider.colorsLocal);
            String resolveText = MemoStrings.resolveText(purpose);
            long textColor = colors.accentDark;
            long sp = c0.l1_2.c(11);
            r2.p_2 fontWeight = r2.p_2.i;
            float cornerRadius = 8;
            g0.e_2 shape = g0.f_2.a(cornerRadius);
            // cornerRadius 8 is used for both the shape and the outer modifier (paired with 2), so
            // one edit changes both.
            h5_2.b(resolveText, androidx.compose.foundation.layout.f_2.e(androidx.compose.foundation.a_2.b(i1.g_2.a(e1.Modifier.Companion.a, shape), l1.z0_2.b(0.12f, colors.accent), h2_2.a), cornerRadius, 2), textColor, sp, fontWeight, 0L, null, null, 0L, 2, false, 1, 0, null, null, composerImpl, 199680, 3120, 120784);
        }
        RecomposeScopeImpl endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new PurposeTextRestarter(flags, 0, purpose);
        }
    }

    /**
     * Card for one memo record: clicks go to onClick and long presses to onLongClick, the border
     * comes from selectionBorder(selected), and the body is a CardContent holding record, colors,
     * selectionMode and selected. showSelectableCardWide mirrors this, so flag logic changes
     * belong in both.
     */
    public static final void showSelectableCard(MemoRecord record, boolean selectionMode, boolean selected, jg.Function0<vf.Unit> onClick, jg.Function0<vf.Unit> onLongClick, s0.Composer composer, int flags) {
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Intrinsics.checkNotNullParameter(onLongClick, "onLongClick");
        s0.ComposerImpl composerImpl = composer.startRestartGroup(-1038311395);
        // One pair of change bits per parameter: record 4/2, selectionMode 32/16, selected
        // 256/128, onClick 2048/1024, onLongClick 16384/8192. The mask 9363 is
        // 1+2+16+128+1024+8192, and 9362 is that value without bit 0, reached only when every
        // parameter reads unchanged; a skipping composer then skips the card entirely.
        if ((((composerImpl.changedInstance(record) ? 4 : 2) | flags | (composerImpl.changed(selectionMode) ? 32 : 16) | (composerImpl.changed(selected) ? 256 : 128) | (composerImpl.changedInstance(onClick) ? 2048 : 1024) | (composerImpl.changedInstance(onLongClick) ? 16384 : 8192)) & 9363) == 9362 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            ThemeColors colors = (ThemeColors) composerImpl.consume(ThemeProvider.colorsLocal);
            // combinedClickable takes onLongClick before onClick, so keep that argument order when
            // editing. selectionBorder is chained after the 1.0 modifier and adds nothing unless
            // selected.
            e1.Modifier cardModifier = ModifiersKt.combinedClickable(androidx.compose.foundation.layout.g_2.b(e1.Modifier.Companion.a, 1.0f).then(selectionBorder(selected, composerImpl)), onLongClick, onClick, composerImpl);
            float padding = 14;
            // The content lambda is wrapped by a1.b_2.b under its own key, 1508313673, which
            // differs from the wide variant's key; Panel gets padding 14 on all four sides.
            Components.Panel(cardModifier, new z.n1_2(padding, padding, padding, padding), a1.b_2.b(1508313673, new CardContent(record, colors, selectionMode, selected), composerImpl), composerImpl, 432, 0);
        }
        RecomposeScopeImpl endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new CardRestarter(record, selectionMode, selected, onClick, onLongClick, flags);
        }
    }

    /**
     * Wide variant with identical flag handling and click wiring; only the group keys, padding 16,
     * WideCardContent and WideCardRestarter differ.
     */
    public static final void showSelectableCardWide(MemoRecord record, boolean selectionMode, boolean selected, jg.Function0<vf.Unit> onClick, jg.Function0<vf.Unit> onLongClick, s0.Composer composer, int flags) {
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Intrinsics.checkNotNullParameter(onLongClick, "onLongClick");
        s0.ComposerImpl composerImpl = composer.startRestartGroup(-1307115659);
        if ((((composerImpl.changedInstance(record) ? 4 : 2) | flags | (composerImpl.changed(selectionMode) ? 32 : 16) | (composerImpl.changed(selected) ? 256 : 128) | (composerImpl.changedInstance(onClick) ? 2048 : 1024) | (composerImpl.changedInstance(onLongClick) ? 16384 : 8192)) & 9363) == 9362 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            ThemeColors colors = (ThemeColors) composerImpl.consume(ThemeProvider.colorsLocal);
            e1.Modifier cardModifier = ModifiersKt.combinedClickable(androidx.compose.foundation.layout.g_2.b(e1.Modifier.Companion.a, 1.0f).then(selectionBorder(selected, composerImpl)), onLongClick, onClick, composerImpl);
            float padding = 16;
            Components.Panel(cardModifier, new z.n1_2(padding, padding, padding, padding), a1.b_2.b(1239509409, new WideCardContent(record, colors, selectionMode, selected), composerImpl), composerImpl, 432, 0);
        }
        RecomposeScopeImpl endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new WideCardRestarter(record, selectionMode, selected, onClick, onLongClick, flags);
        }
    }

    /**
     * Box of size 22 on shape g0.f_2.a. The checked state picks the fill (colors.accent or
     * l1.z0_2.f), adds a 1-width colors.cardStroke border from BorderUtils.bordered only when
     * unchecked, and decides whether the inner mark is drawn. Skipping follows the mask-3 rule: an
     * unchanged checked (2) with bit 0 clear.
     */
    public static final void showCheckmark(boolean checked, s0.Composer composer, int flags) {
        s0.ComposerImpl composerImpl = composer.startRestartGroup(-568690864);
        if ((((composerImpl.changed(checked) ? 4 : 2) | flags) & 3) == 2 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            ThemeColors colors = (ThemeColors) composerImpl.consume(ThemeProvider.colorsLocal);
            e1.Modifier.Companion companion = e1.Modifier.Companion.a;
            e1.Modifier sized = androidx.compose.foundation.layout.g_2.g(companion, 22);
            g0.e_2 shape = g0.f_2.a;
            // Filled when checked, outlined otherwise
            e1.Modifier boxModifier = androidx.compose.foundation.a_2.b(i1.g_2.a(sized, shape), checked ? colors.accent : l1.z0_2.f, h2_2.a).then(checked ? companion : BorderUtils.bordered(1, colors.cardStroke, companion, shape));
            b2.k0_2 boxMeasurePolicy = z.g_2.e(e1.b_2.a_2.e, false);
            int compositeKeyHash = composerImpl.compositeKeyHash;
            e2_2 compositionContext = composerImpl.P();
            e1.Modifier modifier = e1.g_2.c(boxModifier, composerImpl);
            g0_2$a constructor = d2.g_2.a_2.b_5;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            f4_2.a(boxMeasurePolicy, d2.g_2.a_2.f, composerImpl);
            f4_2.a(compositionContext, d2.g_2.a_2.e_4, composerImpl);
            g_2$a_2$a setCompositeKeyHash = d2.g_2.a_2.g;
            if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), compositeKeyHash)) {
                l1.e1_2.a(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
            }
            f4_2.a(modifier, d2.g_2.a_2.d_4, composerImpl);
            // Mark drawn by MemoIcons.drawTopLongBar at size 14 inside the 22 box, in l1.z0_2.c,
            // only when checked; the else branch emits nothing.
            if (checked) {
                composerImpl.J(297704762);
                MemoIcons.drawTopLongBar(l1.z0_2.c, androidx.compose.foundation.layout.g_2.g(companion, 14), composerImpl, 54);
            } else {
                composerImpl.J(629987512);
            }
            // end(false) closes the branch group, and end(true) closes the box node.
            composerImpl.end(false);
            composerImpl.end(true);
        }
        RecomposeScopeImpl endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new CheckmarkRestarter(flags, checked);
        }
    }

    /**
     * Not a restartable composable: it returns a Modifier for the caller to chain. When unselected
     * it returns the bare Modifier companion; when selected it returns a 1.5-width colors.accent
     * border on a shape built from 26. Both returns call composer.B() after the composer.J at the
     * top, so either exit stays balanced.
     */
    public static final e1.Modifier selectionBorder(boolean selected, s0.Composer composer) {
        composer.J(1468206831);
        e1.Modifier.Companion companion = e1.Modifier.Companion.a;
        if (!selected) {
            composer.B();
            return companion;
        }
        e1.Modifier bordered = BorderUtils.bordered((float) 1.5, ((ThemeColors) composer.consume(ThemeProvider.colorsLocal)).accent, companion, g0.f_2.a(26));
        composer.B();
        return bordered;
    }
}
