/*
 * Composes the name-entry dialog body: a panel sized from the screen width that holds a column
 * with the title, a bordered field, a length counter, an optional duplicate notice, a confirm
 * button and a cancel label. The text in nameState decides whether the placeholder shows, fills
 * the field and feeds the counter, and the field reports edits through a NameChangeLambda built on
 * nameState. The three localized strings share the static MxStrings.cachedContext, which is
 * rebuilt whenever the app's language tag differs from MxStrings.cachedTag. Four nodes are opened
 * in order (column, field box, row, inner box) and are closed by four composer.H() calls in
 * reverse order.
 */
package app.memo.label;

import android.content.Context;
import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import b2.k0_2;

import buttons.MemoButtons;

import c0.l1_2;

import com.oblanex.app.OblaNexApplication;

import common.InvokeCallback;

import app.memo.ui2.MemoShareUtils;

import d2.g0_2$a;
import d2.g_2$a_2$a;
import d2.g_2$a_2$b;
import d2.g_2$a_2$c;
import d2.g_2$a_2$d;

import h0.i2_2;

import i18n.LocaleContexts;
import app.cache.activity.MxStrings;
import i18n.StringFormats;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import l1.h2_2;
import l1.m1_2;
import l1.m2_2;
import l1.p2_2;

import app.memo4.MemoStrings;

import o0.h5_2;

import s0.b4_2;
import s0.e2_2;
import s0.f4_2;
import s0.m_2$a_2$a;
import s0.s1_2;

import theme.MemoDialogColors;

import layout.box.u1_2;
import layout.box.v1_2;

/** 名称输入弹窗的内容：标题、输入框、字数计数、重名提示，以及确认/取消。 */
public final class MemoEditorContent implements jg.o_2 {
    public final long backgroundColor;
    public final MemoDialogColors colors;
    public final String title;
    /**
     * It only adds the 8-high spacer and the duplicate notice below the field; in this class it
     * does not touch confirmEnabled or any callback.
     */
    public final boolean showDuplicateWarning;
    /**
     * Passed both to MemoButtons.primaryButton and into ConfirmClickLambda, and a change in it
     * forces the click callback to be rebuilt.
     */
    public final boolean confirmEnabled;
    public final Function1 onConfirm;
    /**
     * Separate from nameState: the confirm callback captures this string, not the field's live
     * text, and is rebuilt when it changes.
     */
    public final String currentName;
    public final jg.a_2 onDismiss;
    /**
     * Attached only to the text field's full-width modifier through
     * androidx.compose.ui.focus.c_2.a.
     */
    public final j1.a0_2 focusRequester;
    /**
     * Read three times per pass (placeholder check, field value, counter) and handed to
     * NameChangeLambda as the field's change callback.
     */
    public final s1_2 nameState;

    public MemoEditorContent(long backgroundColor, MemoDialogColors colors, String title, boolean showDuplicateWarning,
            boolean confirmEnabled, Function1 onConfirm, String currentName, jg.a_2 onDismiss,
            j1.a0_2 focusRequester, s1_2 nameState) {
        this.backgroundColor = backgroundColor;
        this.colors = colors;
        this.title = title;
        this.showDuplicateWarning = showDuplicateWarning;
        this.confirmEnabled = confirmEnabled;
        this.onConfirm = onConfirm;
        this.currentName = currentName;
        this.onDismiss = onDismiss;
        this.focusRequester = focusRequester;
        this.nameState = nameState;
    }

    @Override
    public final Object j(Object composerObject, Object changedObject) {
        long backgroundColor = this.backgroundColor;
        MemoDialogColors colors = this.colors;
        String title = this.title;
        boolean showDuplicateWarning = this.showDuplicateWarning;
        boolean confirmEnabled = this.confirmEnabled;
        Function1 onConfirm = this.onConfirm;
        String currentName = this.currentName;
        jg.a_2 onDismiss = this.onDismiss;
        j1.a0_2 focusRequester = this.focusRequester;
        b4_2 nameState = this.nameState;
        s0.m_2 composer = (s0.m_2) composerObject;
        // When the low two bits of the flags equal 2 (for example 2 or 6) and composer.u() is
        // true, only composer.w() runs and none of the dialog is emitted.
        if ((((Integer) changedObject).intValue() & 3) == 2 && composer.u()) {
            composer.w();
        } else {
            // Every modifier chain below starts from this base. Width example: a 360-wide screen
            // gives min(304, 400) = 304, while a 480-wide screen gives 424, which is capped to
            // 400; the result is then clipped with g0.f_2.a(28).
            e1.h_2.a_2 base = e1.h_2.a_2.a;
            // 弹窗宽度：屏幕宽减 56，最多 400。
            e1.h_2 clipped = i1.g_2.a(androidx.compose.foundation.layout.g_2.j(base,
                    Math.min(((Configuration) composer.n(AndroidCompositionLocals_androidKt.a_5)).screenWidthDp - 56, 400)),
                    g0.f_2.a(28));
            m2_2 rectangle = h2_2.a;
            e1.h_2 horizontalPadded = androidx.compose.foundation.layout.f_2.f(
                    androidx.compose.foundation.a_2.b(clipped, backgroundColor, rectangle), 22, 0.0F, 2);
            // Kept in a local because the same 18 is reused for the spacer above the confirm
            // button.
            float spacing18 = 18;
            e1.h_2 columnModifier = androidx.compose.foundation.layout.f_2.h(horizontalPadded, 0.0F, 20, 0.0F,
                    spacing18, 5);
            // The values for the column node are gathered first and written in after the node is
            // started. The same sequence repeats for the field box, the row and the inner box.
            z.q_2 columnPolicy = z.o_2.a(z.b_2.b, e1.b_2.a_2.m, composer, 0);
            int columnHash = composer.E();
            e2_2 columnLocals = composer.z();
            e1.h_2 columnMaterialized = e1.g_2.c(columnModifier, composer);
            g0_2$a nodeFactory = d2.g_2.a_2.b_5;
            // A null from composer.v() ends j with s0.j_2.a() and a thrown null, so no node is
            // started without it.
            if (composer.v() == null) {
                s0.j_2.a();
                throw null;
            }
            composer.t();
            // composer.m() chooses between creating the node from nodeFactory and calling
            // composer.A(); the setters run in either case.
            if (composer.m()) {
                composer.f(nodeFactory);
            } else {
                composer.A();
            }
            // nodeFactory and these four setters are read once and reused for all four nodes.
            g_2$a_2$b setMeasurePolicy = d2.g_2.a_2.f;
            f4_2.a(columnPolicy, setMeasurePolicy, composer);
            g_2$a_2$d setLocals = d2.g_2.a_2.e_4;
            f4_2.a(columnLocals, setLocals, composer);
            g_2$a_2$a setCompositeHash = d2.g_2.a_2.g;
            // The hash is written only when composer.m() is true or composer.g() differs from
            // columnHash.
            if (composer.m() || !Intrinsics.areEqual(composer.g(), columnHash)) {
                m1_2.b(columnHash, composer, columnHash, setCompositeHash);
            }
            g_2$a_2$c setModifier = d2.g_2.a_2.d_4;
            f4_2.a(columnMaterialized, setModifier, composer);
            long titleSize = l1_2.c(20);
            r2.p_2 bold = r2.p_2.k;
            h5_2.b(title, null, colors.primaryText, titleSize, bold, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 199680, 0, 131026);
            // spacing14 has three uses: the gap under the title, the field inset together with
            // spacing12, and the cancel label's clip radius.
            float spacing14 = 14;
            MemoShareUtils.spacer(androidx.compose.foundation.layout.g_2.c(base, spacing14), composer);
            e1.h_2 fullWidth = androidx.compose.foundation.layout.g_2.b(base, 1.0F);
            float radius16 = 16;
            // The field is full width, clipped with radius 16 and filled with
            // colors.fieldBackground. fc.k_2.a then gets 1, colors.border and the same
            // g0.f_2.a(16) shape, so fill and border share one shape.
            e1.h_2 fieldBackground = androidx.compose.foundation.a_2.b(i1.g_2.a(fullWidth, g0.f_2.a(radius16)),
                    colors.fieldBackground, rectangle);
            e1.h_2 fieldBordered = fc.k_2.a(1, colors.border, fieldBackground, g0.f_2.a(radius16));
            float spacing12 = 12;
            e1.h_2 fieldModifier = androidx.compose.foundation.layout.f_2.e(fieldBordered, spacing14, spacing12);
            e1.d_2 topStart = e1.b_2.a_2.a;
            // The field box aligns to topStart and wraps a vertically centered row, so the inner
            // box and the counter sit side by side.
            k0_2 boxPolicy = z.g_2.e(topStart, false);
            int boxHash = composer.E();
            e2_2 boxLocals = composer.z();
            e1.h_2 boxMaterialized = e1.g_2.c(fieldModifier, composer);
            if (composer.v() == null) {
                s0.j_2.a();
                throw null;
            }
            composer.t();
            if (composer.m()) {
                composer.f(nodeFactory);
            } else {
                composer.A();
            }
            f4_2.a(boxPolicy, setMeasurePolicy, composer);
            f4_2.a(boxLocals, setLocals, composer);
            if (composer.m() || !Intrinsics.areEqual(composer.g(), boxHash)) {
                m1_2.b(boxHash, composer, boxHash, setCompositeHash);
            }
            f4_2.a(boxMaterialized, setModifier, composer);
            e1.d_2.b_2 centerVertically = e1.b_2.a_2.k;
            u1_2 rowPolicy = z.s1_2.b(z.b_2.a, centerVertically, composer, 48);
            int rowHash = composer.E();
            e2_2 rowLocals = composer.z();
            e1.h_2 rowMaterialized = e1.g_2.c(base, composer);
            if (composer.v() == null) {
                s0.j_2.a();
                throw null;
            }
            composer.t();
            if (composer.m()) {
                composer.f(nodeFactory);
            } else {
                composer.A();
            }
            f4_2.a(rowPolicy, setMeasurePolicy, composer);
            f4_2.a(rowLocals, setLocals, composer);
            if (composer.m() || !Intrinsics.areEqual(composer.g(), rowHash)) {
                m1_2.b(rowHash, composer, rowHash, setCompositeHash);
            }
            f4_2.a(rowMaterialized, setModifier, composer);
            // The inner box is built on weighted from v1_2.a(base, 1.0F). It holds the placeholder
            // and the text field in the same top-start slot, and the counter follows it in the
            // row.
            e1.h_2 weighted = v1_2.a(base, 1.0F);
            k0_2 innerBoxPolicy = z.g_2.e(topStart, false);
            int innerBoxHash = composer.E();
            e2_2 innerBoxLocals = composer.z();
            e1.h_2 innerBoxMaterialized = e1.g_2.c(weighted, composer);
            if (composer.v() == null) {
                s0.j_2.a();
                throw null;
            }
            composer.t();
            if (composer.m()) {
                composer.f(nodeFactory);
            } else {
                composer.A();
            }
            f4_2.a(innerBoxPolicy, setMeasurePolicy, composer);
            f4_2.a(innerBoxLocals, setLocals, composer);
            if (composer.m() || !Intrinsics.areEqual(composer.g(), innerBoxHash)) {
                m1_2.b(innerBoxHash, composer, innerBoxHash, setCompositeHash);
            }
            f4_2.a(innerBoxMaterialized, setModifier, composer);
            // 输入为空时显示占位词。
            if (((String) nameState.getValue()).length() == 0) {
                // Each branch calls composer.J with its own key, and both reach the shared
                // composer.B below, so J and B pair up on both paths.
                composer.J(1709753711);
                // MxStrings.application must be set before this dialog is composed; if it is null,
                // an IllegalStateException carrying the install message is thrown.
                OblaNexApplication placeholderApp = MxStrings.application;
                if (placeholderApp == null) {
                    throw new IllegalStateException("MxStrings.install(application) \u6ca1\u8c03\u7528\u2014\u2014\u89c1 OblaNexApplication.onCreate");
                }
                // The tag is recomputed on every pass, but the cached Context is replaced only
                // when it is missing or cachedTag no longer equals the tag the app now reports.
                String placeholderTag = LocaleContexts.languageTag(placeholderApp);
                Context placeholderContext = MxStrings.cachedContext;
                // 语言变化或尚未缓存时重新生成本地化 Context。
                if (placeholderContext == null || !Intrinsics.areEqual(MxStrings.cachedTag, placeholderTag)) {
                    placeholderContext = LocaleContexts.localizedContext(placeholderApp);
                    // Both static fields are updated together, so the counter and duplicate
                    // lookups that follow reuse this Context.
                    MxStrings.cachedContext = placeholderContext;
                    MxStrings.cachedTag = placeholderTag;
                }
                // Drawn at size 15 in colors.hintText, and only while the text is empty; it shares
                // the slot with the field drawn after it.
                String placeholder = placeholderContext.getString(com.oblanex.app.R.string.memo_label_name_placeholder);
                long placeholderSize = l1_2.c(15);
                h5_2.b(placeholder, null, colors.hintText, placeholderSize, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 3072, 0, 131058);
            } else {
                composer.J(1696838646);
            }
            composer.B();
            String nameText = (String) nameState.getValue();
            long inputSize = l1_2.c(15);
            long inputColor = colors.primaryText;
            // The field text uses the same size 15 as the placeholder, in colors.primaryText, and
            // the cursor uses colors.accent.
            m2.g0_2 textStyle = new m2.g0_2(inputColor, inputSize, null, 0L, 0, 0L, 16777212);
            p2_2 cursorBrush = new p2_2(colors.accent);
            i2_2 keyboardOptions = new i2_2(0, 7, 119);
            e1.h_2 textFieldModifier = androidx.compose.ui.focus.c_2.a(
                    androidx.compose.foundation.layout.g_2.b(base, 1.0F), focusRequester);
            // Created only when composer.g() returns the empty marker, so later passes reuse the
            // first NameChangeLambda with the nameState it captured.
            Object onValueChange = composer.g();
            m_2$a_2$a empty = s0.m_2.a_2.a;
            if (onValueChange == empty) {
                onValueChange = new NameChangeLambda(0, nameState);
                composer.C(onValueChange);
            }
            // nameText is read from nameState on this pass, so the field shows whatever that state
            // currently holds.
            h0.n_2.a(nameText, (Function1) onValueChange, textFieldModifier, false, textStyle, keyboardOptions, null,
                    true, 0, 0, null, null, cursorBrush, null, composer, 102236208, 48792);
            // Closes the inner box; the counter that follows belongs to the row.
            composer.H();
            float spacing8 = 8;
            MemoShareUtils.spacer(androidx.compose.foundation.layout.g_2.j(base, spacing8), composer);
            // 字数计数：当前长度 / 上限 16。
            Object[] counterArgs = new Object[2];
            // length() counts UTF-16 units. For example, "abc" yields counterArgs [3, 16], and a
            // character outside the Basic Multilingual Plane counts as 2.
            int length = ((String) nameState.getValue()).length();
            counterArgs[0] = length;
            counterArgs[1] = 16;
            // Same application check and Context cache as the placeholder. Because the fields are
            // static, a refresh in any lookup is seen by the others.
            OblaNexApplication counterApp = MxStrings.application;
            if (counterApp == null) {
                throw new IllegalStateException("MxStrings.install(application) \u6ca1\u8c03\u7528\u2014\u2014\u89c1 OblaNexApplication.onCreate");
            }
            String counterTag = LocaleContexts.languageTag(counterApp);
            Context counterContext = MxStrings.cachedContext;
            if (counterContext == null || !Intrinsics.areEqual(MxStrings.cachedTag, counterTag)) {
                counterContext = LocaleContexts.localizedContext(counterApp);
                MxStrings.cachedContext = counterContext;
                MxStrings.cachedTag = counterTag;
            }
            // Both arguments are formatted into memo_label_name_counter through
            // StringFormats.format and drawn at size 12 in colors.hintText.
            String counterText = StringFormats.format(counterArgs, 2, counterContext,
                    com.oblanex.app.R.string.memo_label_name_counter, "getString(...)");
            long counterSize = l1_2.c(12);
            h5_2.b(counterText, null, colors.hintText, counterSize, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 3072, 0, 131058);
            // These two calls close the row and then the field box, returning to the column.
            composer.H();
            composer.H();
            // The notice uses memo_label_name_duplicate at size 12. Its color is field w of the
            // o0.o_2 value read through composer.n(o0.p_2.a_5), not one of colors.
            if (showDuplicateWarning) {
                composer.J(-1759039512);
                MemoShareUtils.spacer(androidx.compose.foundation.layout.g_2.c(base, spacing8), composer);
                OblaNexApplication duplicateApp = MxStrings.application;
                if (duplicateApp == null) {
                    throw new IllegalStateException("MxStrings.install(application) \u6ca1\u8c03\u7528\u2014\u2014\u89c1 OblaNexApplication.onCreate");
                }
                String duplicateTag = LocaleContexts.languageTag(duplicateApp);
                Context duplicateContext = MxStrings.cachedContext;
                if (duplicateContext == null || !Intrinsics.areEqual(MxStrings.cachedTag, duplicateTag)) {
                    duplicateContext = LocaleContexts.localizedContext(duplicateApp);
                    MxStrings.cachedContext = duplicateContext;
                    MxStrings.cachedTag = duplicateTag;
                }
                String duplicateText = duplicateContext.getString(com.oblanex.app.R.string.memo_label_name_duplicate);
                long duplicateSize = l1_2.c(12);
                h5_2.b(duplicateText, null, ((o0.o_2) composer.n(o0.p_2.a_5)).w, duplicateSize, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
            } else {
                composer.J(-1772974074);
            }
            composer.B();
            // Reuses spacing18 for the gap above the confirm button.
            MemoShareUtils.spacer(androidx.compose.foundation.layout.g_2.c(base, spacing18), composer);
            String confirmText = MemoStrings.confirm();
            // Using | instead of || makes composer.c and both composer.I calls run on every pass,
            // even after one reports a change; the callback is rebuilt if any did or no value was
            // stored.
            boolean confirmChanged = composer.c(confirmEnabled) | composer.I(onConfirm) | composer.I(currentName);
            Object onConfirmClick = composer.g();
            if (confirmChanged || onConfirmClick == empty) {
                // ConfirmClickLambda captures currentName, onConfirm and confirmEnabled, which is
                // why exactly those three are checked before reuse.
                onConfirmClick = new ConfirmClickLambda(currentName, onConfirm, confirmEnabled);
                composer.C(onConfirmClick);
            }
            MemoButtons.primaryButton(confirmText, null, confirmEnabled, null, null, 0L, (jg.a_2) onConfirmClick,
                    composer, 0, 58);
            // Confirm and cancel labels come from MemoStrings rather than through the MxStrings
            // cache used above.
            String cancelText = MemoStrings.cancel();
            long cancelSize = l1_2.c(14);
            long cancelColor = colors.hintText;
            // The cancel label is full width and clipped with g0.f_2.a(14), reusing spacing14.
            e1.h_2 cancelModifier = i1.g_2.a(androidx.compose.foundation.layout.g_2.b(
                    androidx.compose.foundation.layout.f_2.h(base, 0.0F, 6, 0.0F, 0.0F, 13), 1.0F),
                    g0.f_2.a(spacing14));
            // InvokeCallback wraps onDismiss and is rebuilt only when onDismiss changes or no
            // value is stored.
            boolean dismissChanged = composer.I(onDismiss);
            Object onCancelClick = composer.g();
            if (dismissChanged || onCancelClick == empty) {
                onCancelClick = new InvokeCallback(1, onDismiss);
                composer.C(onCancelClick);
            }
            // onCancelClick is attached through androidx.compose.foundation.b_2.c before the
            // spacing12 step is applied.
            h5_2.b(cancelText,
                    androidx.compose.foundation.layout.f_2.f(androidx.compose.foundation.b_2.c(7, cancelModifier, null,
                    (jg.a_2) onCancelClick, false), 0.0F, spacing12, 1), cancelColor, cancelSize, null, 0L, null,
                    new x2.g_2(3), 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 130544);
            // Closes the column opened at the top, the last of the four node closings.
            composer.H();
        }
        return vf.s_2.a;
    }
}
