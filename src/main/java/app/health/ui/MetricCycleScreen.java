/*
 * Builds the cycle metric screen inside the padding supplied by the caller. An outer column holds
 * a title bar with the back action, and an inner column stacks the cycle summary, month calendar,
 * stats, records and info button. Every section reads the same summary state, while the calendar's
 * month and selected day live in separate holders passed in. Two nodes are opened with t() and
 * closed by the two H() calls at the end. Callbacks are cached in composer slots and rebuilt only
 * when their inputs change.
 */
package app.health.ui;

import android.content.Context;

import d2.g0_2$a;
import d2.g_2$a_2$a;
import d2.g_2$a_2$b;
import d2.g_2$a_2$c;
import d2.g_2$a_2$d;

import java.util.Calendar;

import app.components.HeaderKt;
import app.cycle.CycleSummaryData;
import app.health.ui2.HealthViewModel;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import s0.m_2$a_2$a;

public final class MetricCycleScreen implements Function3 {
    public final jg.a_2 onBack;
    public final s0.b4_2 summaryState;
    public final HealthViewModel viewModel;
    public final Context context;
    public final s0.s1_2 monthState;
    public final s0.s1_2 selectedDayState;

    public MetricCycleScreen(jg.a_2 onBack, s0.b4_2 summaryState, HealthViewModel viewModel, Context context, s0.s1_2 monthState, s0.s1_2 selectedDayState) {
        this.onBack = onBack;
        this.summaryState = summaryState;
        this.viewModel = viewModel;
        this.context = context;
        this.monthState = monthState;
        this.selectedDayState = selectedDayState;
    }

    @Override
    public final Object d(Object inner, Object composerArg, Object changedArg) {
        z.m1_2 innerPadding = (z.m1_2) inner;
        s0.m_2 composer = (s0.m_2) composerArg;
        int intValue = (Integer) changedArg;
        Intrinsics.checkNotNullParameter(innerPadding, "inner");
        // When intValue has neither bit of 6 set, 4 is or'ed in if composer.I reports that
        // innerPadding changed, otherwise 2. For example, 0 becomes 4 or 2.
        int changed = (intValue & 6) == 0 ? intValue | (composer.I(innerPadding) ? 4 : 2) : intValue;
        // The skip needs changed & 0x13 to equal 18 (0x12), meaning bits 0x10 and 2 set and bit 1
        // clear, plus u() true. For example, intValue 16 with unchanged padding gives 18 and may
        // skip, while intValue 0 gives 2 and always runs the body.
        if ((changed & 0x13) != 18 || !composer.u()) {
            e1.h_2 paddedModifier = androidx.compose.foundation.layout.f_2.c(androidx.compose.foundation.layout.g_2.c, innerPadding);
            z.b_2.l_2 topArrangement = z.b_2.b;
            e1.d_2.a_2 startAlignment = e1.b_2.a_2.m;
            z.q_2 columnPolicy = z.o_2.a(topArrangement, startAlignment, composer, 0);
            int keyHash = composer.E();
            s0.e2_2 localMap = composer.z();
            e1.h_2 materialized = e1.g_2.c(paddedModifier, composer);
            d2.g_2.a_5.getClass();
            g0_2$a nodeFactory = d2.g_2.a_2.b_5;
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
            // The four setters are held in locals because both columns write through them.
            g_2$a_2$b setMeasurePolicy = d2.g_2.a_2.f;
            s0.f4_2.a(columnPolicy, setMeasurePolicy, composer);
            g_2$a_2$d setLocalMap = d2.g_2.a_2.e_4;
            s0.f4_2.a(localMap, setLocalMap, composer);
            g_2$a_2$a setKeyHash = d2.g_2.a_2.g;
            // The key hash is written only for a new node or when the stored value differs.
            if (composer.m() || !Intrinsics.areEqual(composer.g(), keyHash)) {
                l1.m1_2.b(keyHash, composer, keyHash, setKeyHash);
            }
            g_2$a_2$c setModifier = d2.g_2.a_2.d_4;
            s0.f4_2.a(materialized, setModifier, composer);
            String title = i2.g_2.a(com.oblanex.app.R.string.main_metric_cycle, composer);
            String backLabel = i2.g_2.a(com.oblanex.app.R.string.main_common_back, composer);
            // The trailing 0 and 12 are changed and default flags for TitleBar, leaving its two
            // null arguments to its own defaults.
            HeaderKt.TitleBar(title, this.onBack, null, null, backLabel, composer, 0, 12);
            e1.h_2 scrollModifier = u.w1_2.b(z.r_2.a(androidx.compose.foundation.layout.g_2.b(e1.h_2.a_2.a, 1.0F)), u.w1_2.a(composer));
            // The same value pads both the start and the end of the content modifier.
            float horizontalPadding = 16;
            e1.h_2 contentModifier = androidx.compose.foundation.layout.f_2.h(scrollModifier, horizontalPadding, 0.0F, horizontalPadding, 24, 2);
            z.q_2 contentPolicy = z.o_2.a(z.b_2.g(14), startAlignment, composer, 6);
            int contentKeyHash = composer.E();
            s0.e2_2 contentLocalMap = composer.z();
            e1.h_2 contentMaterialized = e1.g_2.c(contentModifier, composer);
            // The inner column is opened the same way as the outer one, reusing the node factory
            // and setters captured above.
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
            s0.f4_2.a(contentPolicy, setMeasurePolicy, composer);
            s0.f4_2.a(contentLocalMap, setLocalMap, composer);
            // Same conditional key-hash write as for the outer column, using the inner column's
            // own hash.
            if (composer.m() || !Intrinsics.areEqual(composer.g(), contentKeyHash)) {
                l1.m1_2.b(contentKeyHash, composer, contentKeyHash, setKeyHash);
            }
            s0.f4_2.a(contentMaterialized, setModifier, composer);
            s0.b4_2 summary = summaryState;
            // Each section calls summary.getValue() itself, so all of them read the state's
            // current value on this pass.
            CycleDetailScreenKt.CycleSummary((CycleSummaryData) summary.getValue(), composer, 0);
            CycleSummaryData summaryData = (CycleSummaryData) summary.getValue();
            s0.s1_2 month = monthState;
            Calendar calendar = (Calendar) month.getValue();
            Object rememberedValue = composer.g();
            m_2$a_2$a empty = s0.m_2.a_2.a;
            // onMonthChange depends only on the month holder, so it is built once, when the slot
            // is empty.
            if (rememberedValue == empty) {
                rememberedValue = new CalendarStateSetter(month);
                composer.C(rememberedValue);
            }
            Function1 onMonthChange = (Function1) rememberedValue;
            boolean summaryChanged = composer.I(summary);
            HealthViewModel viewModel = this.viewModel;
            // The day callback is rebuilt when the summary state object or the view model changes;
            // selectedDayState is not part of this check.
            boolean inputsChanged = summaryChanged | composer.l(viewModel);
            Object rememberedValue2 = composer.g();
            if (inputsChanged || rememberedValue2 == empty) {
                rememberedValue2 = new DaySelectedCallback(viewModel, summary, selectedDayState);
                composer.C(rememberedValue2);
            }
            CycleDetailScreenKt.CycleCalendar(summaryData, calendar, onMonthChange, (Function1) rememberedValue2, composer, 384);
            CycleDetailScreenKt.CycleStats((CycleSummaryData) summary.getValue(), composer, 0);
            CycleDetailScreenKt.CycleRecords((CycleSummaryData) summary.getValue(), viewModel, composer, 0);
            Context context = this.context;
            boolean contextChanged = composer.l(context);
            Object rememberedValue3 = composer.g();
            // The info button receives kind 0 of CycleInfoOrDatabaseThunk bound to the context,
            // rebuilt when composer.l reports a changed context.
            if (contextChanged || rememberedValue3 == empty) {
                rememberedValue3 = new CycleInfoOrDatabaseThunk(0, context);
                composer.C(rememberedValue3);
            }
            CycleDetailScreenKt.CycleInfoButton((jg.a_2) rememberedValue3, composer, 0);
            // The first H() closes the inner column and the second closes the outer one, in
            // reverse order of their t() calls.
            composer.H();
            composer.H();
        } else {
            composer.w();
        }
        return vf.s_2.a;
    }
}
