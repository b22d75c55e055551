/*
 * Draws a memo edit dialog as composable content. A column sized to the screen holds a title from
 * text, a bordered input field bound to textState with a placeholder while it is empty, a save
 * button and a cancel text. The field's change callback is a TextStateSetter over textState, while
 * onValueChange is handed only to the SaveClickHandler behind the save button. The cancel text's
 * b_2.c modifier receives onDone. The save label comes from a localized context cached in static
 * fields of MxStrings, which requires MxStrings.application to be set before this content is
 * drawn.
 */
package app.ui3;

import android.content.Context;
import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.auth.BorderUtils;
import app.cache.activity.LanguageManager;
import app.cache.activity.MxStrings;
import app.dialog.Components;
import app.memo4.MemoStrings;
import app.theme.Theme2;
import app.widgets.Gaps;

import android.app.Application;

import d2.g0_2$a;
import d2.g_2$a_2$a;
import d2.g_2$a_2$b;
import d2.g_2$a_2$c;
import d2.g_2$a_2$d;

import e2.p2_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import l1.h2_2;
import l1.m2_2;

import o0.h5_2;

import s0.e2_2;
import s0.f4_2;
import s0.m_2$a_2$a;

import layout.box.j2_2;

public final class MemoEditorContent implements jg.o_2 {
    public final long color;
    public final String text;
    public final Theme2 colors;
    public final Function1 onValueChange;
    /**
     * Holds the field's current text; every read casts getValue to String.
     */
    public final s0.s1_2 textState;
    public final jg.a_2 onDone;
    /**
     * Holds the placeholder string drawn while textState is empty.
     */
    public final String onClick;
    /**
     * Passed together with the input field's modifier to androidx.compose.ui.focus.c_2.a.
     */
    public final j1.a0_2 memoInput;

    public MemoEditorContent(long color, String text, Theme2 colors, Function1 onValueChange, s0.s1_2 textState,
            jg.a_2 onDone, String onClick, j1.a0_2 memoInput) {
        this.color = color;
        this.text = text;
        this.colors = colors;
        this.onValueChange = onValueChange;
        this.textState = textState;
        this.onDone = onDone;
        this.onClick = onClick;
        this.memoInput = memoInput;
    }

    @Override
    public final Object j(Object o, Object o1) {
        long color = this.color;
        String text = this.text;
        Theme2 colors = this.colors;
        Function1 onValueChange = this.onValueChange;
        s0.s1_2 textState = this.textState;
        jg.a_2 onDone = this.onDone;
        String onClick = this.onClick;
        j1.a0_2 memoInput = this.memoInput;
        s0.m_2 composer = (s0.m_2) o;
        // Bits 0 and 1 of changed decide skipping: when they read 2 and u() is true, only w() runs
        // and nothing is drawn.
        int changed = (Integer) o1;
        m_2$a_2$a empty = s0.m_2.a_2.a;
        if ((changed & 3) == 2 && composer.u()) {
            composer.w();
        } else {
            e1.h_2.a_2 modifierCompanion = e1.h_2.a_2.a;
            // dialog width follows the screen width minus margins, capped at 400
            e1.h_2 dialogModifier = i1.g_2.a(e1.g_2.a(androidx.compose.foundation.layout.g_2.j(modifierCompanion,
                    Math.min(((Configuration) composer.n(AndroidCompositionLocals_androidKt.a_5)).screenWidthDp - 56, 400)),
                    p2_2.a_5, new j2_2(3)), g0.f_2.a(28));
            // Example: a screen 360 dp wide gives min(304, 400) = 304, while 600 dp gives 544,
            // which is capped at 400. The dialog is also clipped to rounded corners of 28.
            m2_2 rectangle = h2_2.a;
            e1.h_2 columnModifier = androidx.compose.foundation.layout.f_2.h(androidx.compose.foundation.layout.f_2.f(androidx.compose.foundation.a_2.b(dialogModifier,
                    color, rectangle), 24, 0.0F, 2), 0.0F, 20, 0.0F, 22, 5);
            z.q_2 columnPolicy = z.o_2.a(z.b_2.b, e1.b_2.a_2.m, composer, 0);
            int columnKey = composer.E();
            e2_2 columnLocals = composer.z();
            e1.h_2 columnMaterialized = e1.g_2.c(columnModifier, composer);
            d2.g_2.a_5.getClass();
            g0_2$a nodeFactory = d2.g_2.a_2.b_5;
            // If v() returns null, s0.j_2.a() is called and throw null then raises a
            // NullPointerException, so nothing below runs. The input box repeats this check.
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
            g_2$a_2$b setMeasurePolicy = d2.g_2.a_2.f;
            f4_2.a(columnPolicy, setMeasurePolicy, composer);
            g_2$a_2$d setLocals = d2.g_2.a_2.e_4;
            f4_2.a(columnLocals, setLocals, composer);
            g_2$a_2$a setKey = d2.g_2.a_2.g;
            if (composer.m() || !Intrinsics.areEqual(composer.g(), columnKey)) {
                l1.m1_2.b(columnKey, composer, columnKey, setKey);
            }
            g_2$a_2$c setModifier = d2.g_2.a_2.d_4;
            f4_2.a(columnMaterialized, setModifier, composer);
            // The title shows text in textPrimary at size 20; the input field never reads text.
            h5_2.b(text, null, colors.textPrimary, c0.l1_2.c(20), r2.p_2.k, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680,
                    0, 131026);
            Gaps.spacer(androidx.compose.foundation.layout.f_2.h(modifierCompanion, 0.0F, 8, 0.0F, 0.0F, 13), composer);
            e1.h_2 fullWidth = androidx.compose.foundation.layout.g_2.b(modifierCompanion, 1.0F);
            float fieldCorner = 16;
            // Input box layers, in order: full width, rounded by fieldCorner (16), filled with
            // inputBackground, a 1-wide border in colors.border with the same corner, then padding
            // of gap (14) and innerPadding (12).
            e1.h_2 fieldBackground = androidx.compose.foundation.a_2.b(i1.g_2.a(fullWidth, g0.f_2.a(fieldCorner)), colors.inputBackground, rectangle);
            e1.h_2 fieldBorder = BorderUtils.borderModifier(1, colors.border, fieldBackground, g0.f_2.a(fieldCorner));
            float gap = 14;
            float innerPadding = 12;
            e1.h_2 fieldModifier = androidx.compose.foundation.layout.f_2.e(fieldBorder, gap, innerPadding);
            b2.k0_2 boxPolicy = z.g_2.e(e1.b_2.a_2.a, false);
            int boxKey = composer.E();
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
            if (composer.m() || !Intrinsics.areEqual(composer.g(), boxKey)) {
                l1.m1_2.b(boxKey, composer, boxKey, setKey);
            }
            f4_2.a(boxMaterialized, setModifier, composer);
            // placeholder is shown only while the field is empty
            if (((String) textState.getValue()).length() == 0) {
                composer.J(1822620627);
                h5_2.b(onClick, null, colors.textSecondary, c0.l1_2.c(15), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0,
                        131058);
            } else {
                composer.J(1805392563);
            }
            composer.B();
            // The field shows textState's value, not text, so edits stay in textState until the
            // save handler runs.
            String value = (String) textState.getValue();
            // The local text style is merged with textPrimary at size 15, the same size as the
            // placeholder.
            m2.g0_2 textStyle = ((m2.g0_2) composer.n(h5_2.a_5)).d(new m2.g0_2(colors.textPrimary, c0.l1_2.c(15), null, 0L, 0, 0L, 16777212));
            l1.p2_2 cursorBrush = new l1.p2_2(colors.accent);
            e1.h_2 inputModifier = androidx.compose.ui.focus.c_2.a(androidx.compose.foundation.layout.g_2.b(modifierCompanion, 1.0F), memoInput);
            // The setter object is rebuilt only when I(textState) is true or g() returns the empty
            // marker; otherwise the stored one is reused.
            boolean stateChanged = composer.I(textState);
            Object onTextChange = composer.g();
            if (stateChanged || onTextChange == empty) {
                onTextChange = new com.oblanex.ai.memo.ai.TextStateSetter(1, textState);
                composer.C(onTextChange);
            }
            h0.n_2.a(value, (Function1) onTextChange, inputModifier, false, textStyle, null, null, true, 0, 0, null, null, cursorBrush, null, composer,
                    100663296, 48856);
            composer.H();
            Gaps.spacer(androidx.compose.foundation.layout.f_2.h(modifierCompanion, 0.0F, gap, 0.0F, 0.0F, 13), composer);
            MemoStrings.INSTANCE.getClass();
            // MxStrings.application must be set before this dialog is drawn; if it is still null,
            // an IllegalStateException is thrown during composition.
            Application application = MxStrings.application;
            if (application == null) {
                throw new IllegalStateException("MxStrings.install(application) \u6ca1\u8c03\u7528\u2014\u2014\u89c1 OblaNexApplication.onCreate");
            }
            String language = LanguageManager.getCurrentLanguage(application);
            Context localizedContext = MxStrings.cachedContext;
            // The localized context is rebuilt only when none is cached or the cached language
            // differs from the current one. Both static fields are then updated together, so a
            // later call with the same language reuses cachedContext unchanged.
            if (localizedContext == null || !Intrinsics.areEqual(MxStrings.cachedLanguage, language)) {
                localizedContext = LanguageManager.localizedContext(application);
                MxStrings.cachedContext = localizedContext;
                MxStrings.cachedLanguage = language;
            }
            String string = localizedContext.getString(com.oblanex.app.R.string.memo_rename_save);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            // Save is enabled only when sg.q_2.B returns false for the current textState value.
            boolean canSave = !sg.q_2.B((String) textState.getValue());
            // The non-short-circuit | makes both I() calls run on every pass, so neither is
            // skipped when the first returns true.
            boolean saveChanged = composer.I(onValueChange) | composer.I(textState);
            Object onSave = composer.g();
            if (saveChanged || onSave == empty) {
                // SaveClickHandler receives onValueChange and textState; this is the only place
                // onValueChange is handed on.
                onSave = new SaveClickHandler(onValueChange, textState);
                composer.C(onSave);
            }
            Components.PrimaryButton(string, null, canSave, null, null, 0L, (jg.a_2) onSave, composer, 0, 58);
            String cancelLabel = MemoStrings.cancel();
            long cancelColor = colors.textSecondary;
            long cancelSize = c0.l1_2.c(14);
            // The cancel text is full width in textSecondary at size 14. Its modifiers add a 6
            // padding step, rounded corners of gap (14), innerPadding (12), and a b_2.c modifier
            // that receives onDone.
            h5_2.b(cancelLabel,
                    androidx.compose.foundation.layout.f_2.f(androidx.compose.foundation.b_2.c(7,
                    i1.g_2.a(androidx.compose.foundation.layout.g_2.b(androidx.compose.foundation.layout.f_2.h(modifierCompanion, 0.0F,
                    6, 0.0F, 0.0F, 13), 1.0F), g0.f_2.a(gap)), null, onDone, false), 0.0F, innerPadding, 1), cancelColor, cancelSize, null, 0L, null,
                    new x2.g_2(3), 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 130544);
            composer.H();
        }
        // Both the skip path and the drawing path return vf.s_2.a.
        return vf.s_2.a;
    }
}
