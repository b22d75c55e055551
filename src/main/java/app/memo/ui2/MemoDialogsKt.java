/*
 * Builds the memo app's bottom sheets, share-settings cards and label chooser as composable
 * functions that draw with theme colors read from ThemeProvider.colorsLocal. Four functions hand
 * onDismiss, the theme's sheetBackground and a content object to o0.c2_2.a. The smaller pieces
 * compose each other: showLabelGrid lays out rows of showLabelChip, and showShareSettings stacks
 * settingsCard blocks around showToggleRow. Each function opens with parentComposer.r under its
 * own fixed key, folds argument change bits into the caller's changed value, and then either takes
 * the composer.w() path or builds its UI. Each ends by storing a restart object built from its own
 * arguments on the scope from composer.V().
 */
package app.memo.ui2;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.oblanex.ai.memo.ai.MemoStyle;

import app.ui3.MemoSheetComponents;

import app.memo4.MemoSettingsState;
import app.memo4.MemoStrings;

import d2.g0_2$a;
import d2.g_2$a_2$a;

import app.auth.BorderUtils;

import app.memo.ui3.MemoIcons;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.memo.model.MemoCategories;
import app.memo.model.MemoRecord;
import app.memo.model.MemoSegment;

import app.memo.ui.ModifiersKt;

import s0.m_2$a_2$a;

import theme.ThemeColors;
import theme.ThemeProvider;

/**
 * Holds only static composable functions and keeps no fields, so any state lives in the composer
 * or in MemoSettingsState.
 */
public final class MemoDialogsKt {

    /**
     * Draws one clickable row: a title, a message given the remaining weight in the row, and a
     * trailing icon, with the whole row wired to onClick.
     */
    public static final void showTitledMessage(String title, String message, jg.a_2<vf.s_2> onClick,
            s0.m_2 parentComposer, int changed) {

        s0.p_2 composer = parentComposer.r(-498563386);
        // Each argument owns a three-bit slot: title adds 4 when composer.I reports a difference
        // and 2 otherwise, and message adds 32 or 16 in the next slot. onClick is never tested
        // here, so its slot (bit 128) can only come from the caller's changed.
        int dirty = changed | (composer.I(title) ? 4 : 2) | (composer.I(message) ? 32 : 16);

        // The skip test needs bits 2, 16 and 128 set and bit 0 clear. For example, with title and
        // message unchanged and changed = 128, dirty is 2|16|128 = 146 and the body is not
        // rebuilt. If message differs, 32 replaces 16 and the test fails.
        if ((dirty & 0x93) == 146 && composer.u()) {
            composer.w();
        } else {
            ThemeColors colors = (ThemeColors) composer.n(ThemeProvider.colorsLocal);
            e1.h_2.a_2 layoutConstants = e1.h_2.a_2.a;
            e1.h_2 rowModifier = androidx.compose.foundation.layout.PaddingKt.e(ModifiersKt.clickableModifier(3,
                    androidx.compose.foundation.layout.SizeKt.b(layoutConstants, 1.0F), onClick, composer, false), 22,
                    16);

            e1.d_2.b_2 verticalAlignment = e1.b_2.a_2.k;
            z.u1_2 rowMeasurePolicy = z.s1_2.b(z.b_2.a, verticalAlignment, composer, 48);
            int compositeKeyHash = composer.P;
            s0.e2_2 localMap = composer.P();
            e1.h_2 materialized = e1.g_2.c(rowModifier, composer);
            d2.g_2.a_5.getClass();
            g0_2$a nodeFactory = d2.g_2.a_2.b_5;
            // When composer.O is set, a new layout node is created from nodeFactory; otherwise
            // composer.A() runs. This t / f-or-A / three s0.f4_2.a calls / key-hash sequence
            // repeats for every layout node in this file and stays paired with the closing
            // composer.T(true).
            composer.t();

            if (composer.O) {
                composer.f(nodeFactory);
            } else {
                composer.A();
            }

            s0.f4_2.a(rowMeasurePolicy, d2.g_2.a_2.f, composer);
            s0.f4_2.a(localMap, d2.g_2.a_2.e_4, composer);
            g_2$a_2$a setCompositeKeyHash = d2.g_2.a_2.g;
            // The composite key hash is written only for a new node or when the value cached in
            // the composer differs from compositeKeyHash, so unchanged rows skip that write.
            if (composer.O || !Intrinsics.areEqual(composer.g(), compositeKeyHash)) {
                l1.e1_2.a(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            s0.f4_2.a(materialized, d2.g_2.a_2.d_4, composer);

            // dirty & 0xe forwards only title's own change bits into the text call's first slot,
            // with 0xc00 added for the fixed arguments.
            o0.h5_2.b(title, null, colors.textPrimary, c0.l1_2.c(15), null, 0L, null, null, 0L, 0, false, 1, 0, null,
                    null, composer, dirty & 0xe | 0xc00, 3072, 122866);
            MemoShareUtils.layoutRow(androidx.compose.foundation.layout.SizeKt.j(layoutConstants, 12), composer);

            long messageColor = colors.textSecondary;
            long messageSize = c0.l1_2.c(14);
            // Message's bits are shifted down one slot before masking: a changed message
            // contributes 32, and 32 >> 3 = 4, which is the "different" value in slot 0 of the
            // text call.
            o0.h5_2.b(message, z.v1_2.a(layoutConstants, 1.0F), messageColor, messageSize, null, 0L, null,
                    new x2.g_2(6), 0L, 2, false, 1, 0, null, null, composer, 0xe & dirty >> 3 | 0xc00, 3120, 120304);

            MemoShareUtils.layoutRow(androidx.compose.foundation.layout.SizeKt.j(layoutConstants, 6), composer);

            MemoIcons.MemoIconBox(colors.textSecondary, null, 0.0F, 0.0F, composer, 0, 14);

            composer.T(true);
        }

        // The restart object keeps the caller's original changed rather than dirty, so a rerun
        // recomputes every change bit itself.
        s0.m2_2 scope = composer.V();
        if (scope != null) {
            scope.d = new TitledMessageRestart(title, message, onClick, changed);
        }
    }

    /**
     * Shows the recording action sheet. onDismiss goes straight to o0.c2_2.a, and every other
     * callback plus canRegenerate is captured by MemoBottomSheetContent.
     */
    public static final void showRecordingMenu(boolean canRegenerate, jg.a_2<vf.s_2> onRegenerate,
            jg.a_2<vf.s_2> onCopyTranscript, jg.a_2<vf.s_2> onCopySummary, jg.a_2<vf.s_2> onExportAudio,
            jg.a_2<vf.s_2> onExportTranscript, jg.a_2<vf.s_2> onExportSummary, jg.a_2<vf.s_2> onRename,
            jg.a_2<vf.s_2> onDelete, jg.a_2<vf.s_2> onDismiss, s0.m_2 parentComposer, int changed) {

        Intrinsics.checkNotNullParameter(onRegenerate, "onRegenerate");
        Intrinsics.checkNotNullParameter(onCopyTranscript, "onCopyTranscript");
        Intrinsics.checkNotNullParameter(onCopySummary, "onCopySummary");
        Intrinsics.checkNotNullParameter(onExportAudio, "onExportAudio");
        Intrinsics.checkNotNullParameter(onExportTranscript, "onExportTranscript");
        Intrinsics.checkNotNullParameter(onExportSummary, "onExportSummary");
        Intrinsics.checkNotNullParameter(onRename, "onRename");
        Intrinsics.checkNotNullParameter(onDelete, "onDelete");
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");

        s0.p_2 composer = parentComposer.r(-1981113199);
        // Seven arguments are tested, and each unchanged one adds the lower flag of its slot:
        // 2+16+128+1024+8192+65536+524288 = 599186. The skip value 306783378 also needs the slot
        // bits for onRename, onDelete and onDismiss (306184192 in total), and those can only come
        // from the caller's changed.
        if (((changed | (composer.c(canRegenerate) ? 4 : 2) | (composer.l(onRegenerate) ? 32 : 16)
                | (composer.l(onCopyTranscript) ? 256 : 128) | (composer.l(onCopySummary) ? 2048 : 1024)
                | (composer.l(onExportAudio) ? 16384 : 8192) | (composer.l(onExportTranscript) ? 131072 : 65536)
                | (composer.l(onExportSummary) ? 1048576 : 524288)) & 0x12492493) == 306783378 && composer.u()) {
            composer.w();
        } else {
            // MemoBottomSheetContent takes onRegenerate before canRegenerate, unlike this method's
            // parameter order, so edits to either list must follow the constructor's order.
            o0.c2_2.a(onDismiss, null, o0.c2_2.f(6, 2, composer), 0.0F, null,
                    ((ThemeColors) composer.n(ThemeProvider.colorsLocal)).sheetBackground, 0L, 0.0F, 0L, null, null,
                    null,
                    a1.b_2.b(1043129774,
                    new MemoBottomSheetContent(onRegenerate, canRegenerate, onCopyTranscript, onCopySummary,
                    onExportAudio, onExportTranscript, onExportSummary, onRename, onDelete), composer), composer, 6,
                    4058);
        }

        s0.m2_2 scope = composer.V();
        if (scope != null) {
            scope.d = new RecordingMenuRestart(canRegenerate, onRegenerate, onCopyTranscript, onCopySummary,
                    onExportAudio, onExportTranscript, onExportSummary, onRename, onDelete, onDismiss, changed);
        }
    }

    /**
     * Shows the share sheet for one record. record is not null-checked, unlike the callbacks and
     * linkSegments, and is passed through to the content as given.
     */
    public static final void showShareSheet(boolean enabled, jg.o_2<? super ShareOption, ? super Boolean, vf.s_2> onShare,
            jg.a_2<vf.s_2> onShareAudio, MemoRecord record, List<MemoSegment> linkSegments,
            jg.a_2<vf.s_2> onDismiss, s0.m_2 parentComposer, int changed) {

        Intrinsics.checkNotNullParameter(onShare, "onShare");
        Intrinsics.checkNotNullParameter(onShareAudio, "onShareAudio");
        Intrinsics.checkNotNullParameter(linkSegments, "linkSegments");
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");

        s0.p_2 composer = parentComposer.r(921317606);
        // The mask 0x12493 covers bit 0 and the slots for enabled, onShare, onShareAudio, record
        // and linkSegments. The value 74898 needs all five reported unchanged, while onDismiss
        // does not take part in the skip test.
        if (((changed | (composer.c(enabled) ? 4 : 2) | (composer.l(onShare) ? 32 : 16)
                | (composer.l(onShareAudio) ? 256 : 128) | (composer.l(record) ? 2048 : 1024)
                | (composer.l(linkSegments) ? 16384 : 8192)) & 0x12493) == 74898 && composer.u()) {
            composer.w();
        } else {
            Object remembered = composer.g();
            // expandedState is built from Boolean.FALSE only when composer.g() returns the
            // s0.m_2.a_2.a sentinel. Later runs reuse the cached object, so its value survives
            // recomposition of this sheet.
            if (remembered == s0.m_2.a_2.a) {
                remembered = c0.d0_2.h(Boolean.FALSE, s0.e4_2.a);
                composer.C(remembered);
            }
            s0.s1_2 expandedState = (s0.s1_2) remembered;

            o0.c2_2.a(onDismiss, null, o0.c2_2.f(6, 2, composer), 0.0F, null,
                    ((ThemeColors) composer.n(ThemeProvider.colorsLocal)).sheetBackground, 0L, 0.0F, 0L, null, null,
                    null,
                    a1.b_2.b(-2011216919,
                    new ModalSheetContent2(record, linkSegments, onDismiss, enabled, onShare, onShareAudio,
                    expandedState), composer),
                    composer, 6, 4058);
        }

        s0.m2_2 scope = composer.V();
        if (scope != null) {
            scope.d = new ExpandableContent(enabled, onShare, onShareAudio, record, linkSegments, onDismiss, changed);
        }
    }

    /**
     * Opens the label and style picker. Its raw List and Function1 parameters carry no element
     * types, so callers must pass the element and argument types that MemoDetailContent casts them
     * to.
     */
    public static final void showLabelPicker(String title, String currentLabel, List categories, List styles,
                                             String selectedStyleKey, MemoStyle style, Function1 onPickLabel,
                                             Function1 onPickStyle, jg.a_2 onAddLabel, jg.a_2 onConfirm,
                                             jg.a_2 onDismiss, PickerMode mode, s0.m_2 parentComposer,
                                             int changed) {

        Intrinsics.checkNotNullParameter(categories, "categories");
        Intrinsics.checkNotNullParameter(selectedStyleKey, "selectedStyleKey");
        Intrinsics.checkNotNullParameter(onPickLabel, "onPickLabel");
        Intrinsics.checkNotNullParameter(onPickStyle, "onPickStyle");
        Intrinsics.checkNotNullParameter(onAddLabel, "onAddLabel");
        Intrinsics.checkNotNullParameter(onConfirm, "onConfirm");
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");

        s0.p_2 composer = parentComposer.r(-742461882);

        // Slots run from title in slot 0 to onConfirm in slot 9. onPickLabel (slot 6) and
        // onAddLabel (slot 8) are not tested, so their bits come only from changed; for example,
        // onConfirm changing adds 4 << 27 = 536870912.
        int dirty = changed | (composer.I(title) ? 4 : 2) | (composer.I(currentLabel) ? 32 : 16)
                | (composer.l(categories) ? 256 : 128) | (composer.l(styles) ? 2048 : 1024)
                | (composer.I(selectedStyleKey) ? 16384 : 8192) | (composer.I(style) ? 131072 : 65536)
                | (composer.l(onPickStyle) ? 8388608 : 4194304) | (composer.l(onConfirm) ? 536870912 : 268435456);
        // The second bit word fixes slot 0 (onDismiss) to 6 without testing it. Slot 1 adds 32 or
        // 16 depending on whether mode's ordinal differs. mode must be non-null, since its ordinal
        // is read here.
        int dirty1 = (composer.i(mode.ordinal()) ? 32 : 16) | 6;

        // Because bit 1 of dirty1 is always set and bit 0 never is, the second check reduces to
        // mode's ordinal being reported unchanged (16).
        if ((dirty & 0x12492493) == 306783378 && (dirty1 & 0x13) == 18 && composer.u()) {
            composer.w();
        } else {

            ThemeColors colors = (ThemeColors) composer.n(ThemeProvider.colorsLocal);

            Object remembered = composer.g();
            // modeState is seeded from mode only on the first run. A later call with a different
            // mode still gets the cached state object, because the sentinel check no longer
            // matches.
            if (remembered == s0.m_2.a_2.a) {
                remembered = c0.d0_2.h(mode, s0.e4_2.a);
                composer.C(remembered);
            }
            s0.s1_2 modeState = (s0.s1_2) remembered;

            o0.c2_2.a(onDismiss, null, o0.c2_2.f(6, 2, composer), 0.0F, null, colors.sheetBackground, 0L, 0.0F, 0L,
                    null, null, null,
                    a1.b_2.b(-116938871,
                    new MemoDetailContent(title, colors, currentLabel, onConfirm, categories, onPickLabel, onAddLabel,
                    styles, selectedStyleKey, onPickStyle, style, modeState), composer), composer, 6, 4058);
        }

        s0.m2_2 scope = composer.V();
        if (scope != null) {
            scope.d = new LabelPickerRestart(title, currentLabel, categories, styles, selectedStyleKey, style,
                    onPickLabel, onPickStyle, onAddLabel, onConfirm, onDismiss, mode, changed);
        }
    }

    /**
     * Unlike the other functions, this takes changed first and selected last. Inside dirty the
     * slots are label 0, selected 1, modifier 2 and onClick 3, which is the order the 0x493 ==
     * 1170 skip test checks.
     */
    public static final void showLabelChip(int changed, e1.h_2 modifier, String label, jg.a_2 onClick,
            s0.m_2 parentComposer, boolean selected) {

        s0.p_2 composer = parentComposer.r(-1342576740);
        int dirty = changed | (composer.I(label) ? 4 : 2) | (composer.c(selected) ? 32 : 16)
                | (composer.I(modifier) ? 256 : 128) | (composer.l(onClick) ? 2048 : 1024);
        if ((dirty & 0x493) == 1170 && composer.u()) {
            composer.w();
        } else {
            ThemeColors colors = (ThemeColors) composer.n(ThemeProvider.colorsLocal);
            // chipCorner is the corner radius of the chip shape and is reused later as the size
            // passed for the check icon.
            float chipCorner = 14;
            g0.e_2 shape = g0.f_2.a(chipCorner);

            e1.h_2 layoutClip = i1.g_2.a(androidx.compose.foundation.layout.SizeKt.c(modifier, 52), shape);
            long background;
            // Selected chips pass 0.12F with the accent color to l1.z0_2.b. Unselected chips pass
            // textPrimary with 0.1F in dark themes or 0.05F otherwise, so a light-theme unselected
            // chip gets the weakest value.
            if (selected) {
                background = l1.z0_2.b(0.12F, colors.accent);
            } else {
                long textColor = colors.textPrimary;
                background = l1.z0_2.b(colors.isDark ? 0.1F : 0.05F, textColor);
            }

            e1.h_2 layoutBackground = androidx.compose.foundation.layout.PaddingKt.f(androidx.compose.foundation.b_2.c(7,
                    androidx.compose.foundation.BackgroundKt.b(layoutClip, background, l1.h2_2.a), null, onClick,
                    false), 16, 0.0F, 2);
            e1.d_2.b_2 verticalAlignment = e1.b_2.a_2.k;
            z.u1_2 rowMeasurePolicy = z.s1_2.b(z.b_2.a, verticalAlignment, composer, 48);
            int compositeKeyHash = composer.P;
            s0.e2_2 localMap = composer.P();
            e1.h_2 materialized = e1.g_2.c(layoutBackground, composer);
            d2.g_2.a_5.getClass();
            g0_2$a nodeFactory = d2.g_2.a_2.b_5;
            composer.t();
            if (composer.O) {
                composer.f(nodeFactory);
            } else {
                composer.A();
            }

            s0.f4_2.a(rowMeasurePolicy, d2.g_2.a_2.f, composer);
            s0.f4_2.a(localMap, d2.g_2.a_2.e_4, composer);

            g_2$a_2$a setCompositeKeyHash = d2.g_2.a_2.g;
            if (composer.O || !Intrinsics.areEqual(composer.g(), compositeKeyHash)) {
                l1.e1_2.a(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }

            s0.f4_2.a(materialized, d2.g_2.a_2.d_4, composer);

            // Selection also switches the text color to accentContent and the weight from r2.p_2.h
            // to r2.p_2.i, matching the icon color added below.
            long textColor = selected ? colors.accentContent : colors.textPrimary;
            long textSize = c0.l1_2.c(15);
            r2.p_2 fontWeight = selected ? r2.p_2.i : r2.p_2.h;
            e1.h_2.a_2 layoutConstants = e1.h_2.a_2.a;
            o0.h5_2.b(label, z.v1_2.a(layoutConstants, 1.0F), textColor, textSize, fontWeight, 0L, null, null, 0L, 2,
                    false, 1, 0, null, null, composer, dirty & 0xe | 0xc00, 3120, 120784);

            if (selected) {
                // Both branches call composer.J with distinct keys, so the composer.T(false) after
                // the if follows exactly one J call on every path, whether or not the icon is
                // drawn.
                composer.J(1425208240);
                MemoShareUtils.layoutRow(androidx.compose.foundation.layout.SizeKt.j(layoutConstants, 8), composer);
                ComposableWrappersKt.renderIcon(colors.accentContent,
                        androidx.compose.foundation.layout.SizeKt.g(layoutConstants, chipCorner), composer, 48);
            } else {
                composer.J(1408304994);
            }

            composer.T(false);
            composer.T(true);
        }

        s0.m2_2 scope = composer.V();
        if (scope != null) {
            scope.d = new ShareLinkLambda(changed, modifier, label, onClick, selected);
        }
    }

    /**
     * Lays out the label choices in a column of rows under a header. The header's action calls
     * onAddLabel, and a hint is shown when categories is empty.
     */
    public static final void showLabelGrid(List<String> categories, String selected,
            Function1<? super String, vf.s_2> onPick, jg.a_2<vf.s_2> onAddLabel, boolean includeAuto,
            s0.m_2 parentComposer, int changed, int defaults) {

        // allCategories is the same list reference as categories and is used unchanged when
        // includeAuto is false.
        List<String> allCategories = categories;
        s0.p_2 composer = parentComposer.r(1453842607);
        int dirty = (composer.l(categories) ? 4 : 2) | changed | (composer.I(selected) ? 32 : 16)
                | (composer.l(onPick) ? 256 : 128) | (composer.l(onAddLabel) ? 2048 : 1024);
        // Bit 0x10 of defaults marks includeAuto as omitted. Its slot is then forced to 0x6000 and
        // the body later sets it to false. Otherwise composer.c is asked only when the caller left
        // that slot zero.
        int autoDefaulted = defaults & 0x10;
        if (autoDefaulted != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.c(includeAuto) ? 16384 : 8192;
        }

        // The skip test covers bit 0 and the slots for categories, selected, onPick and
        // onAddLabel. includeAuto's slot (0x6000) is outside the mask 0x2493, so a change in it
        // alone does not defeat the 9362 match.
        if ((dirty & 0x2493) == 9362 && composer.u()) {
            composer.w();
        } else {
            if (autoDefaulted != 0) {
                includeAuto = false;
            }

            ThemeColors colors = (ThemeColors) composer.n(ThemeProvider.colorsLocal);

            MemoStrings.INSTANCE.getClass();
            // dirty & 0x1c00 forwards onAddLabel's slot bits to DetailRow's fourth slot, with
            // 0x180 added for the constant third argument.
            MemoSheetComponents.DetailRow(MemoStrings.getFilterSectionPurpose(), MemoStrings.getFilterAddLabel(), true,
                    onAddLabel, composer, dirty & 0x1c00 | 0x180, 0);

            float spacing = 10;
            e1.h_2.a_2 layoutConstants = e1.h_2.a_2.a;
            MemoShareUtils.layoutRow(androidx.compose.foundation.layout.SizeKt.c(layoutConstants, spacing), composer);
            // The empty-list hint depends only on categories. With includeAuto set, the grid below
            // can still show the automatic chip beneath the hint.
            if (categories.isEmpty()) {
                composer.J(975359197);

                String moveEmptyHint = MemoStrings.getMoveEmptyHint();
                long hintColor = colors.textSecondary;
                long hintSize = c0.l1_2.c(13);
                o0.h5_2.b(moveEmptyHint, androidx.compose.foundation.layout.PaddingKt.e(layoutConstants, 22, spacing),
                        hintColor, hintSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0,
                        131056);
            } else {
                composer.J(967154675);
            }

            composer.T(false);

            // A null entry stands for the automatic label choice.
            List options = includeAuto ? wf.u_2.X(m2.h0_2.g(null), categories) : allCategories;

            e1.h_2 columnModifier = androidx.compose.foundation.layout.PaddingKt.f(layoutConstants, 22, 0.0F, 2);
            float gap = 12;
            // The column spaces its rows by gap (12), and each row below reuses the same gap
            // between its chips.
            z.q_2 columnMeasurePolicy = z.o_2.a(z.b_2.g(gap), e1.b_2.a_2.m, composer, 6);
            int columnKeyHash = composer.P;
            s0.e2_2 columnLocalMap = composer.P();
            e1.h_2 columnMaterialized = e1.g_2.c(columnModifier, composer);
            d2.g_2.a_5.getClass();
            g0_2$a columnNodeFactory = d2.g_2.a_2.b_5;

            composer.t();
            if (composer.O) {
                composer.f(columnNodeFactory);
            } else {
                composer.A();
            }

            s0.f4_2.a(columnMeasurePolicy, d2.g_2.a_2.f, composer);
            s0.f4_2.a(columnLocalMap, d2.g_2.a_2.e_4, composer);

            g_2$a_2$a setColumnKeyHash = d2.g_2.a_2.g;
            if (composer.O || !Intrinsics.areEqual(composer.g(), columnKeyHash)) {
                l1.e1_2.a(columnKeyHash, composer, columnKeyHash, setColumnKeyHash);
            }

            s0.f4_2.a(columnMaterialized, d2.g_2.a_2.d_4, composer);

            composer.J(-352922760);

            // Two chips per row.
            ArrayList rows = wf.u_2.A(options, 2);
            int size = rows.size();
            int index = 0;
            while (index < size) {
                Object item = rows.get(index);
                index++;
                List row = (List) item;

                // Every row gets its own layout node through the same node sequence as the column,
                // and is closed by the composer.T(true) at the end of the loop body.
                z.u1_2 rowMeasurePolicy = z.s1_2.b(z.b_2.g(gap), e1.b_2.a_2.j, composer, 6);
                int rowKeyHash = composer.P;
                s0.e2_2 rowLocalMap = composer.P();
                e1.h_2 rowMaterialized = e1.g_2.c(layoutConstants, composer);
                d2.g_2.a_5.getClass();
                g0_2$a rowNodeFactory = d2.g_2.a_2.b_5;

                composer.t();
                if (composer.O) {
                    composer.f(rowNodeFactory);
                } else {
                    composer.A();
                }

                s0.f4_2.a(rowMeasurePolicy, d2.g_2.a_2.f, composer);
                s0.f4_2.a(rowLocalMap, d2.g_2.a_2.e_4, composer);

                g_2$a_2$a setRowKeyHash = d2.g_2.a_2.g;
                if (composer.O || !Intrinsics.areEqual(composer.g(), rowKeyHash)) {
                    l1.e1_2.a(rowKeyHash, composer, rowKeyHash, setRowKeyHash);
                }

                s0.f4_2.a(rowMaterialized, d2.g_2.a_2.d_4, composer);

                composer.J(-1783803093);
                for (String category : (List<String>) row) {
                    String chipLabel;
                    // The label text comes from MemoStrings: the automatic entry uses
                    // getGenerateLabelAuto, and real categories go through resolveText rather than
                    // being shown raw.
                    if (category == null) {
                        MemoStrings.INSTANCE.getClass();
                        chipLabel = MemoStrings.getGenerateLabelAuto();
                    } else {
                        MemoStrings.INSTANCE.getClass();
                        chipLabel = MemoStrings.resolveText(category);
                    }
                    boolean isSelected;
                    // The automatic chip's selection comes from sg.q_2.B(selected), while real
                    // categories are compared with MemoCategories.sameCategory, not with equals.
                    if (category == null) {
                        isSelected = sg.q_2.B(selected);
                    } else {
                        MemoCategories.INSTANCE.getClass();
                        isSelected = MemoCategories.sameCategory(category, selected);
                    }
                    e1.h_2 chipModifier = z.v1_2.a(layoutConstants, 1.0F);
                    // The cached click handler is rebuilt when selected was reported changed (slot
                    // bits == 32), when onPick was (== 256), or when composer.I sees a different
                    // category. Otherwise the cached LabelChipClick still holds the old selected
                    // and onPick.
                    boolean invalid = (dirty & 0x70) == 32 | ((dirty & 0x380) == 256 | composer.I(category));
                    Object onChipClick = composer.g();
                    if (invalid || onChipClick == s0.m_2.a_2.a) {
                        onChipClick = new LabelChipClick(category, selected, onPick);
                        composer.C(onChipClick);
                    }
                    // Passing 0 as changed makes each chip work out all of its own change bits,
                    // since no slot is preset.
                    showLabelChip(0, chipModifier, chipLabel, (jg.a_2) onChipClick, composer, isSelected);
                }
                composer.T(false);

                // Keep a lone chip at half width.
                if (row.size() == 1) {
                    composer.J(-1783778663);
                    // Example: three categories plus the automatic entry give four options and two
                    // full rows. Three options leave a last row holding one chip, and this
                    // weighted spacer takes the second half of it.
                    MemoShareUtils.layoutRow(z.v1_2.a(layoutConstants, 1.0F), composer);
                } else {
                    composer.J(527698980);
                }

                composer.T(false);
                composer.T(true);
            }

            composer.T(false);
            composer.T(true);
        }

        s0.m2_2 scope = composer.V();
        if (scope != null) {
            // Both changed and defaults are kept, so a rerun applies the same includeAuto default
            // as the first call.
            scope.d = new LabelGridRestart(categories, selected, onPick, onAddLabel, includeAuto, changed, defaults);
        }
    }

    /**
     * Shows the category sheet. The categories, selection and callbacks go into MemoSheetLambda,
     * and onDismiss goes to o0.c2_2.a.
     */
    public static final void showCategorySheet(List<String> categories, String selected,
            Function1<? super String, vf.s_2> onPick, jg.a_2<vf.s_2> onAddLabel, jg.a_2<vf.s_2> onDismiss,
            s0.m_2 parentComposer, int changed) {

        Intrinsics.checkNotNullParameter(categories, "categories");
        Intrinsics.checkNotNullParameter(onPick, "onPick");
        Intrinsics.checkNotNullParameter(onAddLabel, "onAddLabel");
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");

        s0.p_2 composer = parentComposer.r(-853307806);
        // Only categories, selected and onPick are tested. onAddLabel's slot must already be set
        // in changed for the 9362 match, and onDismiss does not take part.
        if (((changed | (composer.l(categories) ? 4 : 2) | (composer.I(selected) ? 32 : 16)
                | (composer.l(onPick) ? 256 : 128)) & 0x2493) == 9362 && composer.u()) {
            composer.w();
        } else {
            o0.c2_2.a(onDismiss, null, o0.c2_2.f(6, 2, composer), 0.0F, null,
                    ((ThemeColors) composer.n(ThemeProvider.colorsLocal)).sheetBackground, 0L, 0.0F, 0L, null, null,
                    null, a1.b_2.b(-403516763, new MemoSheetLambda(categories, selected, onPick, onAddLabel), composer),
                    composer, 6, 4058);
        }

        s0.m2_2 scope = composer.V();
        if (scope != null) {
            scope.d = new CategorySheetRestart(categories, selected, onPick, onAddLabel, onDismiss, changed);
        }
    }

    /**
     * Draws a thin divider in the theme's divider color. changed == 0 is the only skip condition,
     * since there are no arguments to compare.
     */
    public static final void showDivider(int changed, s0.m_2 parentComposer) {

        s0.p_2 composer = parentComposer.r(4019855);
        if (changed == 0 && composer.u()) {
            composer.w();
        } else {
            z.g_2.a(androidx.compose.foundation.BackgroundKt.b(androidx.compose.foundation.layout.SizeKt.c(
                    androidx.compose.foundation.layout.PaddingKt.h(androidx.compose.foundation.layout.SizeKt.b(
                    e1.h_2.a_2.a, 1.0F), 52, 0.0F, 0.0F, 0.0F, 14), (float) 0.5),
                    ((ThemeColors) composer.n(ThemeProvider.colorsLocal)).divider, l1.h2_2.a), composer, 0);
        }

        s0.m2_2 scope = composer.V();
        if (scope != null) {
            // DividerRestart takes no arguments, so a rerun does not carry this call's changed.
            scope.d = new DividerRestart();
        }
    }

    /**
     * Wraps ToggleRowContent in settingsCard. The slots are enabled 0, shareAsCard 1,
     * onShareAsCardChange 2 and onSelect 3, all tested against 0x493 == 1170.
     */
    public static final void showToggleRow(boolean enabled, boolean shareAsCard,
            Function1<? super Boolean, vf.s_2> onShareAsCardChange, Function1<? super ShareOption, vf.s_2> onSelect,
            s0.m_2 parentComposer, int changed) {

        s0.p_2 composer = parentComposer.r(1067318273);
        if ((((composer.c(enabled) ? 4 : 2) | changed | (composer.c(shareAsCard) ? 32 : 16)
                | (composer.l(onShareAsCardChange) ? 256 : 128) | (composer.l(onSelect) ? 2048 : 1024)) & 0x493)
                == 1170 && composer.u()) {
            composer.w();
        } else {
            settingsCard(a1.b_2.b(1771201278, new ToggleRowContent(shareAsCard, onShareAsCardChange, onSelect, enabled),
                    composer), composer, 6);
        }

        s0.m2_2 scope = composer.V();
        if (scope != null) {
            scope.d = new ToggleRowRestart(enabled, shareAsCard, onShareAsCardChange, onSelect, changed);
        }
    }

    /**
     * Builds the share section: a header, an optional share-link card, the toggle row and an audio
     * card, separated by 12-unit spacers.
     */
    public static final void showShareSettings(boolean enabled,
            jg.o_2<? super ShareOption, ? super Boolean, vf.s_2> onShare, jg.a_2<vf.s_2> onShareAudio,
            jg.a_2<vf.s_2> onShareLink, s0.m_2 parentComposer, int changed) {

        s0.p_2 composer = parentComposer.r(-796282171);
        int dirty = changed | (composer.c(enabled) ? 4 : 2) | (composer.l(onShare) ? 32 : 16)
                | (composer.l(onShareAudio) ? 256 : 128) | (composer.l(onShareLink) ? 2048 : 1024);

        if ((dirty & 0x493) == 1170 && composer.u()) {
            composer.w();
        } else {
            // The Context comes from the composition local, so MemoSettingsState.getInstance is
            // called with whatever context the current tree provides.
            Context context = (Context) composer.n(AndroidCompositionLocals_androidKt.b_5);

            MemoSettingsState memoSettingsState = MemoSettingsState.Companion.getInstance(context);

            // shareAsCardState is derived from memoSettingsState.shareAsCard through c0.d0_2.c,
            // and its value is read below to set the toggle.
            s0.s1_2 shareAsCardState = c0.d0_2.c(memoSettingsState.shareAsCard, composer);

            z.q_2 columnMeasurePolicy = z.o_2.a(z.b_2.b, e1.b_2.a_2.m, composer, 0);
            int compositeKeyHash = composer.P;
            s0.e2_2 localMap = composer.P();
            e1.h_2.a_2 layoutConstants = e1.h_2.a_2.a;
            e1.h_2 materialized = e1.g_2.c(layoutConstants, composer);
            d2.g_2.a_5.getClass();
            g0_2$a nodeFactory = d2.g_2.a_2.b_5;

            composer.t();
            if (composer.O) {
                composer.f(nodeFactory);
            } else {
                composer.A();
            }

            s0.f4_2.a(columnMeasurePolicy, d2.g_2.a_2.f, composer);
            s0.f4_2.a(localMap, d2.g_2.a_2.e_4, composer);

            g_2$a_2$a setCompositeKeyHash = d2.g_2.a_2.g;
            if (composer.O || !Intrinsics.areEqual(composer.g(), compositeKeyHash)) {
                l1.e1_2.a(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            s0.f4_2.a(materialized, d2.g_2.a_2.d_4, composer);

            MemoStrings.INSTANCE.getClass();
            MemoSheetComponents.DetailRow(MemoStrings.getActionShare(), null, false, null, composer, 0, 14);

            // Only a non-null onShareLink adds the link card and the 12-unit spacer after it. Both
            // paths open a J group with a distinct key that the following composer.T(false)
            // closes.
            if (onShareLink != null) {

                composer.J(2052035946);
                settingsCard(a1.b_2.b(576399031, new SheetGroupContent3(onShareLink), composer), composer, 6);

                MemoShareUtils.layoutRow(androidx.compose.foundation.layout.SizeKt.c(layoutConstants, 12), composer);
            } else {
                composer.J(2032914867);
            }

            composer.T(false);
            boolean shareAsCard = (Boolean) shareAsCardState.getValue();
            boolean settingsChanged = composer.l(memoSettingsState);

            Object setter = composer.g();

            m_2$a_2$a empty = s0.m_2.a_2.a;

            // The setter is rebuilt only when composer.l reports memoSettingsState as changed, or
            // when nothing is cached yet.
            if (settingsChanged || setter == empty) {
                // Reference to setShareAsCard: stores the flag and publishes it to the state flow.
                final class ShareAsCardSetter extends kg.k_2 implements Function1 {
                    @Override
                    public final Object invoke(Object value) {
                        Boolean boxed = (Boolean) value;
                        boolean newValue = boxed;
                        MemoSettingsState settings = (MemoSettingsState) g;
                        xg.o0_2 shareAsCardFlow = settings.shareAsCardFlow;
                        // A write happens only when the value differs from the flow's current
                        // value. For example, if the flow holds true, invoke(true) returns at
                        // once, and invoke(false) stores false under "share_as_card" before
                        // calling shareAsCardFlow.k.
                        if (((Boolean) shareAsCardFlow.getValue()).booleanValue() != newValue) {
                            settings.prefs.edit().putBoolean("share_as_card", newValue).apply();
                            shareAsCardFlow.k(null, boxed);
                        }
                        return vf.s_2.a;
                    }

                    public ShareAsCardSetter(int arity, Object receiver, Class owner, String name, String signature,
                            int flags) {
                        super(arity, receiver, owner, name, signature, flags);
                    }
                }
                // The receiver passed here is the memoSettingsState of this run, and invoke reads
                // it back through g, so a cached setter keeps the instance it was built with.
                setter = new ShareAsCardSetter(1, memoSettingsState, MemoSettingsState.class, "setShareAsCard",
                        "setShareAsCard(Z)V", 0);
                composer.C(setter);
            }

            // The cached object is cast through qg.c_2 to Function1, so whatever is stored in this
            // composer slot must implement both.
            Function1 onShareAsCardChange = (Function1) (qg.c_2) setter;

            boolean shareChanged = (dirty & 0x70) == 32;
            // onSelect is rebuilt when composer.I sees a different shareAsCardState or when
            // onShare's slot reads 32 (reported different), so BooleanDispatcher always pairs the
            // current onShare with the current state.
            boolean invalid = composer.I(shareAsCardState) | shareChanged;
            Object onSelect = composer.g();
            if (invalid || onSelect == empty) {
                onSelect = new BooleanDispatcher(onShare, shareAsCardState);
                composer.C(onSelect);
            }

            // Only enabled's bits (dirty & 0xe) are forwarded. The toggle row tests its other
            // three arguments itself.
            showToggleRow(enabled, shareAsCard, onShareAsCardChange, (Function1) onSelect, composer, dirty & 0xe);

            MemoShareUtils.layoutRow(androidx.compose.foundation.layout.SizeKt.c(layoutConstants, 12), composer);

            settingsCard(a1.b_2.b(1036910898, new SheetGroupContent2(onShareAudio), composer), composer, 6);

            composer.T(true);
        }

        s0.m2_2 scope = composer.V();
        if (scope != null) {
            scope.d = new ToggleSectionContent(enabled, onShare, onShareAudio, onShareLink, changed);
        }
    }

    /**
     * Draws a rounded card (radius 16) with the theme's cardBackground and a 0.5 border in the
     * divider color, then invokes content inside a column.
     */
    public static final void settingsCard(a1.a_2 content, s0.m_2 parentComposer, int changed) {

        s0.p_2 composer = parentComposer.r(-2048327130);

        // Only content's slot is tested: (changed & 3) == 2 means the caller reported it unchanged
        // and did not set bit 0.
        if ((changed & 3) == 2 && composer.u()) {
            composer.w();
        } else {

            g0.e_2 shape = g0.f_2.a(16);
            e1.h_2 layoutClip = i1.g_2.a(androidx.compose.foundation.layout.SizeKt.b(e1.h_2.a_2.a, 1.0F), shape);

            s0.c4_2 colorsLocal = ThemeProvider.colorsLocal;
            // The background is applied after the clip and before the border, so it fills the
            // clipped shape and the border is drawn on top with the same shape.
            e1.h_2 layoutBackground = androidx.compose.foundation.BackgroundKt.b(layoutClip,
                    ((ThemeColors) composer.n(colorsLocal)).cardBackground, l1.h2_2.a);

            e1.h_2 border = BorderUtils.borderModifier((float) 0.5, ((ThemeColors) composer.n(colorsLocal)).divider,
                    layoutBackground, shape);

            z.q_2 columnMeasurePolicy = z.o_2.a(z.b_2.b, e1.b_2.a_2.m, composer, 0);
            int compositeKeyHash = composer.P;
            s0.e2_2 localMap = composer.P();
            e1.h_2 materialized = e1.g_2.c(border, composer);
            d2.g_2.a_5.getClass();
            g0_2$a nodeFactory = d2.g_2.a_2.b_5;

            composer.t();
            if (composer.O) {
                composer.f(nodeFactory);
            } else {
                composer.A();
            }

            s0.f4_2.a(columnMeasurePolicy, d2.g_2.a_2.f, composer);
            s0.f4_2.a(localMap, d2.g_2.a_2.e_4, composer);

            g_2$a_2$a setCompositeKeyHash = d2.g_2.a_2.g;
            if (composer.O || !Intrinsics.areEqual(composer.g(), compositeKeyHash)) {
                l1.e1_2.a(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }

            s0.f4_2.a(materialized, d2.g_2.a_2.d_4, composer);

            Integer contentChanged = 54;
            // content.d receives z.s_2.a, the composer and 54. This is the only way the caller's
            // lambda gets into the card's column.
            content.d(z.s_2.a, composer, contentChanged);

            composer.T(true);
        }

        s0.m2_2 scope = composer.V();
        if (scope != null) {
            scope.d = new SettingsCardRestart(content, changed);
        }
    }
}
