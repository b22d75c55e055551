/*
 * Fills a modal bottom sheet listing destinations for moving memos. Inside one column it shows a
 * title row and a muted hint when the group list is empty. It then adds one action row per group
 * and a final "none" row, each carrying an action built from $onSelect. Actions are kept through
 * composer.g and composer.C and rebuilt only when their inputs report a change. The "none" label
 * is read through the static MxStrings language cache.
 */
package app.ui3;

import android.content.Context;

import app.cache.activity.LanguageManager;
import app.cache.activity.MxStrings;
import app.memo4.MemoStrings;

import android.app.Application;

import d2.g0_2$a;
import d2.g_2$a_2$a;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import o0.h5_2;

import s0.e2_2;
import s0.f4_2;
import s0.m_2$a_2$a;

import theme.ThemeColors;

import u.w1_2;

public final class MoveToSheetContent implements Function3 {
    public final List $groups;
    public final ThemeColors $theme;
    public final Function1 $onSelect;

    public MoveToSheetContent(List groups, ThemeColors theme, Function1 onSelect) {
        this.$groups = groups;
        this.$theme = theme;
        this.$onSelect = onSelect;
    }

    @Override
    public final Object d(Object scope, Object composerArg, Object changedArg) {
        z.r_2 columnScope = (z.r_2) scope;
        s0.m_2 composer = (s0.m_2) composerArg;
        int changed = (Integer) changedArg;
        // This is the marker that composer.g() results are compared with below; a match forces a
        // new action to be built.
        m_2$a_2$a empty = s0.m_2.a_2.a;
        Intrinsics.checkNotNullParameter(columnScope, "$this$ModalBottomSheet");
        // Skipping happens only when changed has bit 0x10 set, bit 0x01 clear, and composer.u() is
        // true.
        if ((changed & 0x11) == 16 && composer.u()) {
            composer.w();
        } else {
            e1.h_2.a_2 modifier = e1.h_2.a_2.a;
            // The column modifier applies g_2.e with 480, then w1_2.b with w1_2.a(composer), then
            // f_2.h with 28.
            e1.h_2 columnModifier = androidx.compose.foundation.layout.f_2.h(w1_2.b(androidx.compose.foundation.layout.g_2.e(modifier,
                    0.0F, 480, 1), w1_2.a(composer)), 0.0F, 0.0F, 0.0F, 28, 7);
            z.q_2 columnPolicy = z.o_2.a(z.b_2.b, e1.b_2.a_2.m, composer, 0);
            int compoundKeyHash = composer.E();
            e2_2 localMap = composer.z();
            e1.h_2 materialized = e1.g_2.c(columnModifier, composer);
            g0_2$a nodeFactory = d2.g_2.a_2.b_5;
            // As in the filter sheet, a null composer.v() ends in throw null. After that,
            // composer.m() chooses between composer.f(nodeFactory) and composer.A().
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
            f4_2.a(columnPolicy, d2.g_2.a_2.f, composer);
            f4_2.a(localMap, d2.g_2.a_2.e_4, composer);
            g_2$a_2$a setCompoundHash = d2.g_2.a_2.g;
            if (composer.m() || !Intrinsics.areEqual(composer.g(), compoundKeyHash)) {
                l1.m1_2.b(compoundKeyHash, composer, compoundKeyHash, setCompoundHash);
            }
            f4_2.a(materialized, d2.g_2.a_2.d_4, composer);
            // The title row passes null trailing text and action, false for enabled, and 14 as the
            // default mask.
            MemoSheetComponents.DetailRow(MemoStrings.getMoveTitle(), null, false, null, composer, 0, 14);
            // Both branches call composer.J with different keys and share the composer.B() below,
            // so that group holds the hint only for an empty list.
            if (this.$groups.isEmpty()) {
                composer.J(-241964886);
                String emptyHint = MemoStrings.getMoveEmptyHint();
                long color = this.$theme.textMuted;
                long fontSize = c0.l1_2.c(13);
                // The hint uses the theme's textMuted colour and a font size built from 13.
                h5_2.b(emptyHint, androidx.compose.foundation.layout.f_2.e(modifier, 22, 10), color, fontSize, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 3120, 0, 131056);
            } else {
                composer.J(-256866152);
            }
            composer.B();
            // A separate J/B pair encloses the loop, so the group rows sit in their own group
            // whatever the list length.
            composer.J(-1116174655);
            // Every element is cast to String. Three groups give three group rows plus the none
            // row; an empty list gives only the hint and the none row.
            for (String group : (List<String>) this.$groups) {
                String label = MemoStrings.resolveText(group);
                // The non-short-circuit | makes both composer.I calls run on every pass, so the
                // callback and the group string are both checked for each row.
                boolean groupChanged = composer.I(this.$onSelect) | composer.I(group);
                Object action = composer.g();
                // A new MoveToGroupAction is built and passed to composer.C only when either check
                // is true or the slot returns empty; otherwise the stored action is reused.
                if (groupChanged || action == empty) {
                    action = new MoveToGroupAction(group, this.$onSelect);
                    composer.C(action);
                }
                // Every group row passes false, false, two nulls and mask 60, the same as the none
                // row.
                MemoSheetComponents.ActionRow(label, (jg.a_2) action, false, false, null, null, composer, 0, 60);
            }
            composer.B();
            // Strings come from a context that is cached per language and rebuilt when the language changes
            Application application = MxStrings.application;
            // A missing MxStrings.application throws IllegalStateException before the none row is
            // drawn.
            if (application == null) {
                throw new IllegalStateException("MxStrings.install(application) \u6ca1\u8c03\u7528\u2014\u2014\u89c1 OblaNexApplication.onCreate");
            }
            String language = LanguageManager.getCurrentLanguage(application);
            Context localized = MxStrings.appContext;
            // appContext is reused while languageTag equals the current language; otherwise it is
            // rebuilt and both static fields are updated.
            if (localized == null || !Intrinsics.areEqual(MxStrings.languageTag, language)) {
                localized = LanguageManager.wrapContext(application);
                MxStrings.appContext = localized;
                MxStrings.languageTag = language;
            }
            String moveToNone = localized.getString(com.oblanex.app.R.string.memo_move_to_none);
            Intrinsics.checkNotNullExpressionValue(moveToNone, "getString(...)");
            // The none action depends only on $onSelect, so it is rebuilt only when that check is
            // true or its slot returns empty.
            boolean selectChanged = composer.I(this.$onSelect);
            Object noneAction = composer.g();
            if (selectChanged || noneAction == empty) {
                noneAction = new MoveToNoneAction(this.$onSelect);
                composer.C(noneAction);
            }
            MemoSheetComponents.ActionRow(moveToNone, (jg.a_2) noneAction, false, false, null, null, composer, 0, 60);
            // This single composer.H() closes the column opened by composer.t().
            composer.H();
        }
        return vf.s_2.a;
    }
}
