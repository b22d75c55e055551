/*
 * Fills a modal bottom sheet for filtering memos. It opens a column holding a status heading, a
 * flow built from TagRowLambda, a purpose heading with a manage link, a flow built from
 * TagListLambda and a spacer. Inside the column it then opens a row with a reset badge and a
 * confirm badge, and closes both at the end. Each localized string is read through the static
 * MxStrings cache, which this code refills when the current language differs from the cached tag.
 * The constructor's callbacks are only forwarded to the lambdas and badges and are never invoked
 * here.
 */
package app.ui3;

import android.content.Context;

import app.cache.activity.LanguageManager;
import app.cache.activity.MxStrings;
import app.memo.model.MemoFilter;
import app.memo4.MemoStrings;
import app.ui2.SheetSpacer;

import android.app.Application;

import d2.g0_2$a;
import d2.g_2$a_2$a;
import d2.g_2$a_2$b;
import d2.g_2$a_2$c;
import d2.g_2$a_2$d;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import s0.e2_2;
import s0.f4_2;

import u.w1_2;

import layout.box.u1_2;
import layout.box.v1_2;

public final class FilterSheetContent implements Function3 {
    public final jg.a_2 $onManageClick;
    public final Function1 $onFilterSelect;
    public final MemoFilter $onMoveSelect;
    public final jg.a_2 $onResetClick;
    public final List $sections;
    public final jg.a_2 $onSectionClick;
    public final Function1 $onMoveNone;
    public final jg.a_2 $onResetAction;
    public final jg.a_2 $onConfirmAction;

    public FilterSheetContent(jg.a_2 onManageClick, Function1 onFilterSelect, MemoFilter onMoveSelect, jg.a_2 onResetClick, List sections, jg.a_2 onSectionClick, Function1 onMoveNone, jg.a_2 onResetAction, jg.a_2 onConfirmAction) {
        this.$onManageClick = onManageClick;
        this.$onFilterSelect = onFilterSelect;
        this.$onMoveSelect = onMoveSelect;
        this.$onResetClick = onResetClick;
        this.$sections = sections;
        this.$onSectionClick = onSectionClick;
        this.$onMoveNone = onMoveNone;
        this.$onResetAction = onResetAction;
        this.$onConfirmAction = onConfirmAction;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        // Delegates to d, so the Function3 entry point and d share one body.
        return d(scope, composerArg, changedArg);
    }

    public final Object d(Object scope, Object composerArg, Object changedArg) {
        z.r_2 columnScope = (z.r_2) scope;
        s0.m_2 composer = (s0.m_2) composerArg;
        int changed = (Integer) changedArg;
        Intrinsics.checkNotNullParameter(columnScope, "$this$ModalBottomSheet");
        // This is the same bit test as elsewhere: only when changed has 0x10 set and 0x01 clear,
        // and composer.u() is true, is the whole sheet skipped through composer.w().
        if ((changed & 0x11) == 16 && composer.u()) {
            composer.w();
        } else {
            e1.h_2.a_2 modifier = e1.h_2.a_2.a;
            // The column modifier chains w1_2.b with w1_2.a(composer), then f_2.f with 22, then
            // f_2.h with 26. The plain modifier object is reused later for the spacer, the row and
            // the badges.
            e1.h_2 columnModifier = androidx.compose.foundation.layout.f_2.h(androidx.compose.foundation.layout.f_2.f(w1_2.b(modifier,
                    w1_2.a(composer)), 22, 0.0F, 2), 0.0F, 2, 0.0F, 26, 5);
            // The policy, local map and compound hash captured here are written into the column by
            // the f4_2.a and l1.m1_2.b calls after composer.t().
            z.q_2 columnPolicy = z.o_2.a(z.b_2.b, e1.b_2.a_2.m, composer, 0);
            int compoundKeyHash = composer.E();
            e2_2 localMap = composer.z();
            e1.h_2 materialized = e1.g_2.c(columnModifier, composer);
            g0_2$a nodeFactory = d2.g_2.a_2.b_5;
            // A null from composer.v() ends in s0.j_2.a followed by throw null, so nothing below
            // runs in that case.
            if (composer.v() == null) {
                s0.j_2.a();
                throw null;
            }
            // This composer.t() pairs with the second composer.H() at the end; the row's
            // composer.t() further down pairs with the first.
            composer.t();
            // composer.m() decides between handing nodeFactory to composer.f and calling
            // composer.A(). The same test also forces the compound-hash write below.
            if (composer.m()) {
                composer.f(nodeFactory);
            } else {
                composer.A();
            }
            g_2$a_2$b setMeasurePolicy = d2.g_2.a_2.f;
            f4_2.a(columnPolicy, setMeasurePolicy, composer);
            g_2$a_2$d setLocalMap = d2.g_2.a_2.e_4;
            f4_2.a(localMap, setLocalMap, composer);
            g_2$a_2$a setCompoundHash = d2.g_2.a_2.g;
            // The hash is written via l1.m1_2.b when composer.m() is true or composer.g() differs
            // from compoundKeyHash; an equal stored hash skips the write.
            if (composer.m() || !Intrinsics.areEqual(composer.g(), compoundKeyHash)) {
                l1.m1_2.b(compoundKeyHash, composer, compoundKeyHash, setCompoundHash);
            }
            g_2$a_2$c setModifier = d2.g_2.a_2.d_4;
            f4_2.a(materialized, setModifier, composer);
            // Strings come from a context that is cached per language and rebuilt when the language changes
            Application application = MxStrings.application;
            // Every string lookup first needs MxStrings.application. If it is null, an
            // IllegalStateException is thrown and the rest of the sheet is not built.
            if (application == null) {
                throw new IllegalStateException("MxStrings.install(application) \u6ca1\u8c03\u7528\u2014\u2014\u89c1 OblaNexApplication.onCreate");
            }
            String language = LanguageManager.getCurrentLanguage(application);
            Context localized = MxStrings.appContext;
            // The cached appContext is reused only while MxStrings.languageTag equals the current
            // language. Otherwise a newly wrapped context and its language replace both static
            // fields together, so the next lookup finds them matching.
            if (localized == null || !Intrinsics.areEqual(MxStrings.languageTag, language)) {
                localized = LanguageManager.wrapContext(application);
                MxStrings.appContext = localized;
                MxStrings.languageTag = language;
            }
            String statusTitle = localized.getString(com.oblanex.app.R.string.memo_filter_section_status);
            Intrinsics.checkNotNullExpressionValue(statusTitle, "getString(...)");
            // The status heading passes null for the second text and for the action, with 6 as the
            // last argument. The purpose heading below passes 0 instead.
            MemoSheetComponents.LabeledText(statusTitle, null, null, composer, 0, 6);
            float spacing = 10;
            // The spacing value 10 is passed for both spacing arguments. TagRowLambda receives the
            // filter-select callback and the MemoFilter held in $onMoveSelect.
            z.i0_2.a(null, z.b_2.g(spacing), z.b_2.g(spacing), 0, 0, null, a1.b_2.b(570253247, new TagRowLambda(this.$onFilterSelect, this.$onMoveSelect), composer), composer, 1573296,
                    57);
            // The purpose text comes from MemoStrings, while the manage label next to it comes
            // from the cached localized context.
            String purpose = MemoStrings.getFilterSectionPurpose();
            Application application2 = MxStrings.application;
            if (application2 == null) {
                throw new IllegalStateException("MxStrings.install(application) \u6ca1\u8c03\u7528\u2014\u2014\u89c1 OblaNexApplication.onCreate");
            }
            // The language is read again instead of reusing the earlier value, so each string uses
            // whatever language is current at its own lookup.
            String language2 = LanguageManager.getCurrentLanguage(application2);
            Context localized2 = MxStrings.appContext;
            if (localized2 == null || !Intrinsics.areEqual(MxStrings.languageTag, language2)) {
                localized2 = LanguageManager.wrapContext(application2);
                MxStrings.appContext = localized2;
                MxStrings.languageTag = language2;
            }
            String filterManage = localized2.getString(com.oblanex.app.R.string.memo_filter_manage);
            Intrinsics.checkNotNullExpressionValue(filterManage, "getString(...)");
            MemoSheetComponents.LabeledText(purpose, filterManage, this.$onManageClick, composer, 0, 0);
            // TagListLambda receives the MemoFilter, the reset callback, the section list, the
            // section-click callback and the none-move callback, with the same spacing 10 on both
            // axes.
            z.i0_2.a(null, z.b_2.g(spacing), z.b_2.g(spacing), 0, 0, null, a1.b_2.b(-1698182360, new TagListLambda(this.$onMoveSelect, this.$onResetClick, this.$sections, this.$onSectionClick, this.$onMoveNone), composer),
                    composer, 1573296, 57);
            // A spacer built from 24 on the plain modifier sits between the second flow and the
            // button row.
            SheetSpacer.Spacer(androidx.compose.foundation.layout.g_2.c(modifier, 24), composer);
            // The row policy is built from 12. The nodeFactory and setter objects fetched for the
            // column are reused to open this second node.
            u1_2 rowPolicy = z.s1_2.b(z.b_2.g(12), e1.b_2.a_2.j, composer, 6);
            int compoundKeyHash2 = composer.E();
            e2_2 localMap2 = composer.z();
            e1.h_2 materialized2 = e1.g_2.c(modifier, composer);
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
            f4_2.a(localMap2, setLocalMap, composer);
            if (composer.m() || !Intrinsics.areEqual(composer.g(), compoundKeyHash2)) {
                l1.m1_2.b(compoundKeyHash2, composer, compoundKeyHash2, setCompoundHash);
            }
            f4_2.a(materialized2, setModifier, composer);
            Application application3 = MxStrings.application;
            if (application3 == null) {
                throw new IllegalStateException("MxStrings.install(application) \u6ca1\u8c03\u7528\u2014\u2014\u89c1 OblaNexApplication.onCreate");
            }
            String language3 = LanguageManager.getCurrentLanguage(application3);
            Context localized3 = MxStrings.appContext;
            if (localized3 == null || !Intrinsics.areEqual(MxStrings.languageTag, language3)) {
                localized3 = LanguageManager.wrapContext(application3);
                MxStrings.appContext = localized3;
                MxStrings.languageTag = language3;
            }
            String filterReset = localized3.getString(com.oblanex.app.R.string.memo_filter_reset);
            Intrinsics.checkNotNullExpressionValue(filterReset, "getString(...)");
            // Both badges take 48 and v1_2.a(modifier, 1.0F). Only the last flag differs: false
            // for reset, true for confirm.
            MemoSheetComponents.StatusBadge(48, v1_2.a(modifier, 1.0F), filterReset, this.$onResetAction, composer, false);
            // The confirm label comes from MemoStrings rather than from the cached localized
            // context.
            String confirm = MemoStrings.getConfirm();
            MemoSheetComponents.StatusBadge(48, v1_2.a(modifier, 1.0F), confirm, this.$onConfirmAction, composer, true);
            // These two closes match the two composer.t() calls: the row is closed first, then the
            // column.
            composer.H();
            composer.H();
        }
        return vf.s_2.a;
    }
}
