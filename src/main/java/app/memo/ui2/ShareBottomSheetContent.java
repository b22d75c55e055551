/*
 * Draws the body of a share bottom sheet as a column whose content depends on the page state.
 * Ordinal 0 shows a choice row and a style row split by a divider, followed by a confirm button.
 * Ordinal 1 shows the choice picker, and ordinal 2 shows the style picker. Picker callbacks are
 * stored in the composer and rebuilt only when their callback changes. Picks are routed through
 * OptionsSelectionHandler or StyleSelectionHandler, which also receive the page state.
 */
package app.memo.ui2;

import app.dialog.Components;

import app.memo.ui3.ChoicePickerKt;

import app.memo4.MemoStrings;

import com.oblanex.ai.memo.ai.MemoStyle;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import theme.ThemeColors;

import java.util.List;

public final class ShareBottomSheetContent implements Function3 {
    public final String $choice;
    public final ThemeColors $colors;
    public final String $styleName;
    public final jg.a_2 $onConfirm;
    public final List $choices;
    public final Function1 $onChoiceSelected;
    public final jg.a_2 $onBack;
    public final List $styles;
    public final String $selectedStyle;
    public final Function1 $onStyleSelected;
    public final MemoStyle $memoStyle;
    /**
     * This is the page state shared with the handlers and actions; its OptionsState ordinal
     * chooses what the sheet shows.
     */
    public final s0.s1_2 $page;

    public ShareBottomSheetContent(String choice, ThemeColors colors, String styleName, jg.a_2 onConfirm, List choices, Function1 onChoiceSelected, jg.a_2 onBack, List styles, String selectedStyle, Function1 onStyleSelected, MemoStyle memoStyle, s0.s1_2 page) {
        this.$choice = choice;
        this.$colors = colors;
        this.$styleName = styleName;
        this.$onConfirm = onConfirm;
        this.$choices = choices;
        this.$onChoiceSelected = onChoiceSelected;
        this.$onBack = onBack;
        this.$styles = styles;
        this.$selectedStyle = selectedStyle;
        this.$onStyleSelected = onStyleSelected;
        this.$memoStyle = memoStyle;
        this.$page = page;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Delegates to d with the column scope, the composer and the changed flags.
        return d(obj, obj2, obj3);
    }

    public final Object d(Object obj, Object obj2, Object obj3) {
        z.r_2 columnScope = (z.r_2) obj;
        s0.m_2 composer = (s0.m_2) obj2;
        int intValue = (Integer) obj3;
        Intrinsics.checkNotNullParameter(columnScope, "$this$ModalBottomSheet");
        // The body is skipped only when the bits under mask 0x11 equal 16 and composer.u() is
        // true: flags 0x10 can skip, but 0x11 gives 17 and always draws.
        if ((intValue & 0x11) == 16 && composer.u()) {
            composer.w();
        } else {
            float maxHeight = 520;
            e1.h_2.a_2 modifier = e1.h_2.a_2.a;
            e1.h_2 columnModifier = androidx.compose.foundation.layout.f_2.h(u.w1_2.b(androidx.compose.foundation.layout.g_2.e(modifier,
                    0.0F, maxHeight, 1), u.w1_2.a(composer)), 0.0F, 0.0F, 0.0F, 28, 7);
            z.q_2 columnPolicy = z.o_2.a(z.b_2.b, e1.b_2.a_2.m, composer, 0);
            int compositeKey = composer.E();
            s0.e2_2 locals = composer.z();
            e1.h_2 materialized = e1.g_2.c(columnModifier, composer);
            d2.g_2.a_5.getClass();
            d2.g0_2.a constructor = d2.g_2.a_2.b_5;
            // A null from composer.v() ends in s0.j_2.a and, if that returns, in a thrown
            // NullPointerException.
            if (composer.v() == null) {
                s0.j_2.a();
                throw null;
            }
            composer.t();
            // On a call where composer.m() is true, f gets the constructor; otherwise A is called.
            if (composer.m()) {
                composer.f(constructor);
            } else {
                composer.A();
            }
            s0.f4_2.a(columnPolicy, d2.g_2.a_2.f, composer);
            s0.f4_2.a(locals, d2.g_2.a_2.e_4, composer);
            d2.g_2.a_2.a setCompositeKeyHash = d2.g_2.a_2.g;
            // The key hash is written again on such a call, or when the stored value differs from
            // compositeKey.
            if (composer.m() || !Intrinsics.areEqual(composer.g(), compositeKey)) {
                l1.m1_2.b(compositeKey, composer, compositeKey, setCompositeKeyHash);
            }
            s0.f4_2.a(materialized, d2.g_2.a_2.d_4, composer);
            s0.s1_2 page = this.$page;
            // The page ordinal picks the content: 0 gives the rows and the button, 1 the choice
            // picker and 2 the style picker; any other ordinal throws vf.i after J and B.
            int ordinal = ((OptionsState) page.getValue()).ordinal();
            String choice = this.$choice;
            s0.m_2.a_2.a empty = s0.m_2.a_2.a;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        composer.J(1191154452);
                        composer.B();
                        throw new vf.i();
                    }
                    composer.J(1191208161);
                    Function1 onStyleSelected = this.$onStyleSelected;
                    // The handler is rebuilt only when composer.I reports a changed callback or
                    // the slot read by g holds the empty marker; otherwise the stored instance is
                    // reused.
                    boolean changed = composer.I(onStyleSelected);
                    Object rememberedValue = composer.g();
                    if (changed || rememberedValue == empty) {
                        rememberedValue = new StyleSelectionHandler(onStyleSelected, page);
                        composer.C(rememberedValue);
                    }
                    Function1 function = (Function1) rememberedValue;
                    ChoicePickerKt.StylePicker(this.$styles, this.$selectedStyle, function, this.$memoStyle, composer, 0);
                    composer.B();
                } else {
                    composer.J(1191195364);
                    Function1 onChoiceSelected = this.$onChoiceSelected;
                    boolean changed = composer.I(onChoiceSelected);
                    Object rememberedValue = composer.g();
                    if (changed || rememberedValue == empty) {
                        rememberedValue = new OptionsSelectionHandler(onChoiceSelected, page);
                        composer.C(rememberedValue);
                    }
                    Function1 function = (Function1) rememberedValue;
                    ShareSheetParts.OptionPicker(this.$choices, choice, function, this.$onBack, true, composer, 24576, 0);
                    composer.B();
                }
            } else {
                composer.J(-1728886123);
                MemoStrings.INSTANCE.getClass();
                String choiceTitle = MemoStrings.getChoiceTitle();
                // A blank choice shows MemoStrings.getChoiceDefault instead.
                if (sg.q_2.B(choice)) {
                    choice = MemoStrings.getChoiceDefault();
                }
                // These actions capture only page, so each is created once, when its slot is
                // empty, and is not rebuilt afterwards.
                Object rememberedValue = composer.g();
                if (rememberedValue == empty) {
                    rememberedValue = new OpenChoicesAction(0, page);
                    composer.C(rememberedValue);
                }
                ShareSheetParts.OptionRow(choiceTitle, choice, (jg.a_2) rememberedValue, composer, 384);
                e1.h_2 fillWidth = androidx.compose.foundation.layout.g_2.b(modifier, 1.0F);
                // 22 is the side padding shared by the divider and the confirm button.
                float horizontalPadding = 22;
                // The divider is a full-width line built from the 22 padding and the 0.5 size,
                // filled with the theme's divider color.
                z.g_2.a(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.g_2.c(androidx.compose.foundation.layout.f_2.f(fillWidth,
                        horizontalPadding, 0.0F, 2), (float) 0.5), this.$colors.divider, l1.h2_2.a), composer, 0);
                String styleTitle = MemoStrings.getStyleTitle();
                Object rememberedValue2 = composer.g();
                if (rememberedValue2 == empty) {
                    rememberedValue2 = new OpenStylesAction(0, page);
                    composer.C(rememberedValue2);
                }
                jg.a_2 onStyleClick = (jg.a_2) rememberedValue2;
                ShareSheetParts.OptionRow(styleTitle, this.$styleName, onStyleClick, composer, 384);
                MemoShareUtils.Spacer(androidx.compose.foundation.layout.g_2.c(modifier, 20), composer);
                // The confirm button calls onConfirm as passed in, with no stored wrapper.
                Components.PrimaryButton(MemoStrings.getConfirmLabel(), androidx.compose.foundation.layout.f_2.f(modifier, horizontalPadding, 0.0F, 2), false, null, null, 0L,
                        this.$onConfirm, composer, 48, 60);
                composer.B();
            }
            composer.H();
        }
        return vf.s_2.a;
    }
}
