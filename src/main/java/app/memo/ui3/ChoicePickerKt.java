/*
 * Draws a list of MemoStyle choices under a section header. choices turns each style into a
 * choiceRow, marks the one whose key equals selectedKey, and gives each row a click action built
 * from onPick. An optional noneOption is added at the end as a disabled row. choiceRow lays out a
 * full-width row: label text and an optional description on the left, then at the right either a
 * check mark for the selected enabled row or a localized notice for a disabled row. Both functions
 * pack per-argument change flags into an int, skip their work when every flag reports no change,
 * and register a content object that can call them again with the same arguments.
 */
package app.memo.ui3;

import android.content.Context;

import app.cache.activity.LanguageManager;
import app.cache.activity.MxStrings;
import app.memo4.MemoStrings;
import theme.ThemeColors;
import theme.ThemeProvider;
import app.memo.ui.ModifiersKt;
import app.ui.shared.StyleRowContent;
import app.ui3.ComposeUtilsKt;
import app.ui3.MemoSheetComponents;
import app.memo.ui2.DispatchAction;
import app.ui.widgets.Spacers;

import c0.l1_2;

import com.oblanex.ai.memo.ai.MemoStyle;
import com.oblanex.app.OblaNexApplication;
import com.oblanex.app.R;

import d2.g0_2$a;
import d2.g_2$a_2$a;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import l1.e1_2;
import l1.z0_2;

import o0.h5_2;

import s0.e2_2;
import s0.f4_2;
import s0.m2_2;

import layout.box.s1_2;
import layout.box.u1_2;

public final class ChoicePickerKt {
    public static final void choices(List list, String selectedKey, Function1 onPick, MemoStyle noneOption, s0.m_2 composer, int changed) {
        Intrinsics.checkNotNullParameter(selectedKey, "selectedKey");
        Intrinsics.checkNotNullParameter(onPick, "onPick");
        s0.p_2 composerImpl = composer.r(-2137877349);
        // Each argument owns two bits: the higher one when the composer reports it changed, the
        // lower one when not (list 4/2, selectedKey 32/16, onPick 256/128, noneOption 2048/1024).
        // Example: with nothing changed and changed equal to 0, dirty is 2|16|128|1024 = 1170,
        // which passes the skip test below; a new list gives 1168 instead, so the picker is drawn
        // again.
        int dirty = (composerImpl.l(list) ? 4 : 2) | changed | (composerImpl.I(selectedKey) ? 32 : 16) | (composerImpl.l(onPick) ? 256 : 128) | (composerImpl.I(noneOption) ? 2048 : 1024);
        // Skip only when no argument changed and the composer allows skipping
        if ((dirty & 1171) != 1170 || !composerImpl.u()) {
            MemoStrings.INSTANCE.getClass();
            MemoSheetComponents.sectionHeader(MemoStrings.styleSectionTitle(), null, false, null, composerImpl, 0, 14);
            composerImpl.J(-1505756896);
            // Rows follow list order; an empty list draws only the header and, if present, the
            // noneOption row.
            Iterator it = list.iterator();
            while (it.hasNext()) {
                MemoStyle header = (MemoStyle) it.next();
                boolean isSelected = Intrinsics.areEqual(header.getKey(), selectedKey);
                // 896 covers the three bits of the onPick slot, so this part is true only when
                // 256, the changed bit, is the one set; a changed style or a changed onPick both
                // force a fresh action.
                boolean pickChanged = composerImpl.I(header) | ((dirty & 896) == 256);
                Object action = composerImpl.g();
                // Otherwise the value read back by g() is reused, so an unchanged row keeps the
                // same action object from pass to pass.
                if (pickChanged || action == s0.m_2.a_2.a) {
                    action = new DispatchAction(onPick, 1, header);
                    composerImpl.C(action);
                }
                // 384 sets both bits of the enabled slot, so choiceRow takes enabled as given and
                // never compares it itself.
                choiceRow(header, isSelected, true, (jg.a_2) action, composerImpl, 384);
            }
            composerImpl.T(false);
            if (noneOption != null) {
                composerImpl.J(566441997);
                Object emptyAction = composerImpl.g();
                // No argument feeds this action, so it is built only when g() returns the marker
                // and is reused after that.
                if (emptyAction == s0.m_2.a_2.a) {
                    emptyAction = new EmptyAction();
                    composerImpl.C(emptyAction);
                }
                // Shifting by 9 moves noneOption's 2048/1024 bits down to 4/2, the style slot of
                // choiceRow. 3504 fills the selected, enabled and onClick slots with both bits
                // (48, 384, 3072). Because enabled is false, choiceRow attaches no click handler,
                // so this row never invokes the EmptyAction.
                choiceRow(noneOption, false, false, (jg.a_2) emptyAction, composerImpl, (dirty >> 9 & 14) | 3504);
            } else {
                composerImpl.J(563890759);
            }
            composerImpl.T(false);
        } else {
            composerImpl.w();
        }
        // When V() returns a scope, it receives a ChoicesContent holding this call's arguments,
        // which calls choices again.
        m2_2 scope = composerImpl.V();
        if (scope != null) {
            scope.d = new ChoicesContent(list, selectedKey, onPick, noneOption, changed);
        }
    }

    /**
     * A slot whose bits are already set in changed is taken as given; only empty slots are
     * compared through the composer, so a caller that passes known flags saves those checks.
     */
    public static final void choiceRow(MemoStyle style, boolean selected, boolean enabled, jg.a_2<vf.s_2> onClick, s0.m_2 composer, int changed) {
        int dirty;
        s0.p_2 composerImpl = composer.r(1495564403);
        if ((changed & 6) == 0) {
            dirty = (composerImpl.I(style) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.c(selected) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.c(enabled) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerImpl.l(onClick) ? 2048 : 1024;
        }
        if ((dirty & 1171) != 1170 || !composerImpl.u()) {
            ThemeColors themeColors = (ThemeColors) composerImpl.n(ThemeProvider.localColors);
            // Disabled rows are drawn faded
            float alpha = enabled ? 1.0f : 0.35f;
            MemoStrings.INSTANCE.getClass();
            // The label is built by MemoStrings.styleLabel from both the key and the name.
            String label = MemoStrings.styleLabel(style.getKey(), style.getName());
            e1.h_2.a_2 modifier = e1.h_2.a_2.a;
            e1.h_2 fillWidth = androidx.compose.foundation.layout.g_2.b(modifier, 1.0f);
            e1.h_2 clickModifier;
            // Only enabled rows get the clickable modifier; a disabled row keeps the bare modifier
            // and ignores taps. Both branches still call J with their own key and then T.
            if (enabled) {
                composerImpl.J(-1576639369);
                clickModifier = ModifiersKt.clickable(3, modifier, onClick, composerImpl, false);
                composerImpl.T(false);
            } else {
                composerImpl.J(-1576638053);
                composerImpl.T(false);
                clickModifier = modifier;
            }
            e1.h_2 rowOuter = fillWidth.t(clickModifier);
            // The value 14 is used twice: as the second padding value here and as the check mark
            // size further down.
            float f2 = 14;
            e1.h_2 padded = androidx.compose.foundation.layout.f_2.e(rowOuter, 22, f2);
            u1_2 rowPolicy = s1_2.b(z.b_2.a, e1.b_2.a_2.k, composerImpl, 48);
            int rowKey = composerImpl.P;
            e2_2 rowLocals = composerImpl.P();
            e1.h_2 rowModifier = e1.g_2.c(padded, composerImpl);
            d2.g_2.a_5.getClass();
            g0_2$a Constructor = d2.g_2.a_2.b_5;
            composerImpl.t();
            if (composerImpl.O) {
                composerImpl.f(Constructor);
            } else {
                composerImpl.A();
            }
            f4_2.a(rowPolicy, d2.g_2.a_2.f, composerImpl);
            f4_2.a(rowLocals, d2.g_2.a_2.e_4, composerImpl);
            g_2$a_2$a setKeyHash = d2.g_2.a_2.g;
            if (composerImpl.O || !Intrinsics.areEqual(composerImpl.g(), Integer.valueOf(rowKey))) {
                e1_2.a(rowKey, composerImpl, rowKey, setKeyHash);
            }
            f4_2.a(rowModifier, d2.g_2.a_2.d_4, composerImpl);
            e1.h_2 weighted = z.v1_2.a(modifier, 1.0f);
            z.q_2 columnPolicy = z.o_2.a(z.b_2.b, e1.b_2.a_2.m, composerImpl, 0);
            int columnKey = composerImpl.P;
            e2_2 columnLocals = composerImpl.P();
            e1.h_2 columnModifier = e1.g_2.c(weighted, composerImpl);
            composerImpl.t();
            if (composerImpl.O) {
                composerImpl.f(Constructor);
            } else {
                composerImpl.A();
            }
            f4_2.a(columnPolicy, d2.g_2.a_2.f, composerImpl);
            f4_2.a(columnLocals, d2.g_2.a_2.e_4, composerImpl);
            if (composerImpl.O || !Intrinsics.areEqual(composerImpl.g(), Integer.valueOf(columnKey))) {
                e1_2.a(columnKey, composerImpl, columnKey, setKeyHash);
            }
            f4_2.a(columnModifier, d2.g_2.a_2.d_4, composerImpl);
            long selectedColor = themeColors.accent;
            long normalColor = themeColors.textPrimary;
            // Selected rows use the accent color and weight r2.p_2.k; other rows use textPrimary
            // and r2.p_2.h. Either color is combined with alpha, so a disabled row's label is
            // drawn at 0.35.
            h5_2.b(label, null, z0_2.b(alpha, selected ? selectedColor : normalColor), l1_2.c(15), selected ? r2.p_2.k : r2.p_2.h, 0L, null, null, 0L, 2, false, 1, 0, null, null, composerImpl, 3072, 3120, 120786);
            // The description and the 2-unit spacer above it appear only when sg.q_2.B returns
            // false for the description.
            if (!sg.q_2.B(style.getDescription())) {
                composerImpl.J(602330401);
                Spacers.spacer(androidx.compose.foundation.layout.f_2.h(modifier, 0.0f, 2, 0.0f, 0.0f, 13), composerImpl);
                h5_2.b(style.getDescription(), null, z0_2.b(alpha, themeColors.textSecondary), l1_2.c(12), null, 0L, null, null, l1_2.c(16), 0, false, 0, 0, null, null, composerImpl, 3072, 6, 130034);
            } else {
                composerImpl.J(598349877);
            }
            composerImpl.T(false);
            composerImpl.T(true);
            float f3 = 12;
            Spacers.spacer(androidx.compose.foundation.layout.g_2.j(modifier, f3), composerImpl);
            // Disabled rows show the discontinued notice instead of a check mark, even when
            // selected; the notice color is textSecondary and is not faded by alpha.
            if (!enabled) {
                composerImpl.J(-1115061406);
                // The localized Context is cached in MxStrings.context, with its tag kept in
                // MxStrings.language. It is rebuilt only when the cache is missing or the current
                // tag differs. If MxStrings.application is unset, an IllegalStateException is
                // thrown.
                OblaNexApplication oblaNexApplication = MxStrings.application;
                if (oblaNexApplication != null) {
                    String languageTag = LanguageManager.languageTag(oblaNexApplication);
                    Context context = MxStrings.context;
                    if (context == null || !Intrinsics.areEqual(MxStrings.language, languageTag)) {
                        context = LanguageManager.localizedContext(oblaNexApplication);
                        MxStrings.context = context;
                        MxStrings.language = languageTag;
                    }
                    String string = context.getString(R.string.memo_style_discontinued);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    h5_2.b(string, null, themeColors.textSecondary, l1_2.c(12), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 3072, 0, 131058);
                    composerImpl.T(false);
                } else {
                    throw new IllegalStateException("MxStrings.install(application) \u6ca1\u8c03\u7528\u2014\u2014\u89c1 OblaNexApplication.onCreate");
                }
            } else {
                if (selected) {
                    composerImpl.J(-1115056248);
                    ComposeUtilsKt.checkMark(themeColors.accent, androidx.compose.foundation.layout.g_2.g(modifier, f2), composerImpl, 48);
                } else {
                    composerImpl.J(-211408341);
                }
                composerImpl.T(false);
            }
            composerImpl.T(true);
        } else {
            composerImpl.w();
        }
        // When V() returns a scope, it receives a StyleRowContent built from this call's own
        // arguments.
        m2_2 scope = composerImpl.V();
        if (scope != null) {
            scope.d = new StyleRowContent(style, selected, enabled, onClick, changed);
        }
    }
}
