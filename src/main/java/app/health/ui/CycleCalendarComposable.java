/*
 * Draws the cycle calendar card as a column: a month header with previous and next arrows around a
 * localized month title, then a MonthCalendar fed by remembered per-day lambdas, a four-entry
 * color legend and a muted hint line. The arrows hand onMonthChanged to PreviousMonthAction and
 * NextMonthAction. The cycle data backs the state resolver and day-key mapper, while the selected
 * day backs the predicate and matcher. Each of these is cached in the composer and rebuilt only
 * when its input instance changes, and every node opened here is closed by composer.H() in reverse
 * order.
 */
package app.health.ui;

import app.activity.CalendarUtils;

import app.cycle.CycleSummaryData;

import app.memo.ui2.MemoShareUtils;

import chart.CalendarKt;
import chart.ChartColors;
import chart.ChartContent2;

import com.oblanex.app.R;

import d2.g0_2$a;
import d2.g_2$a_2$a;
import d2.g_2$a_2$b;
import d2.g_2$a_2$c;
import d2.g_2$a_2$d;

import java.util.Calendar;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import theme.ThemeColors;
import theme.ThemeProvider;

public final class CycleCalendarComposable implements jg.o_2 {
    /**
     * The shown month, formatted as the title and also passed to MonthCalendar.
     */
    public final Calendar month;
    public final CycleSummaryData cycleData;
    /**
     * The day captured by the NotAfterPredicate and CalendarMatcher that MonthCalendar receives.
     */
    public final Calendar selectedDay;
    public final Function1 onDaySelected;
    public final Function1 onMonthChanged;

    public CycleCalendarComposable(Calendar calendar, CycleSummaryData cycleSummaryData, Calendar calendar2, Function1 function1, Function1 function12) {
        this.month = calendar;
        this.cycleData = cycleSummaryData;
        this.selectedDay = calendar2;
        this.onDaySelected = function1;
        this.onMonthChanged = function12;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        s0.m_2 composer = (s0.m_2) obj;
        // Skips the whole card when the low two changed bits equal 2 and the composer allows
        // skipping.
        if ((((Integer) obj2).intValue() & 3) == 2 && composer.u()) {
            composer.w();
        } else {
            // This is the outer column's policy. The steps below open its node, create it on
            // insertion or reuse it otherwise, then set its policy, locals, key hash and modifier.
            z.q_2 scope = z.o_2.a(z.b_2.b, e1.b_2.a_2.m, composer, 0);
            int compositeKeyHash = composer.E();
            s0.e2_2 currentCompositionLocalScope = composer.z();
            e1.h_2.a_2 layoutConstants = e1.h_2.a_2.a;
            e1.h_2 materialize = e1.g_2.c(layoutConstants, composer);
            d2.g_2.a_5.getClass();
            g0_2$a composeNodeImpl = d2.g_2.a_2.b_5;
            // Without an applier the method throws rather than emit a node.
            if (composer.v() == null) {
                s0.j_2.a();
                throw null;
            }
            composer.t();
            if (composer.m()) {
                composer.f(composeNodeImpl);
            } else {
                composer.A();
            }
            // The policy, locals, key-hash and modifier setters are fetched once here and reused
            // for all three nodes.
            g_2$a_2$b layoutSetter = d2.g_2.a_2.f;
            s0.f4_2.a(scope, layoutSetter, composer);
            g_2$a_2$d localsSetter = d2.g_2.a_2.e_4;
            s0.f4_2.a(currentCompositionLocalScope, localsSetter, composer);
            g_2$a_2$a compositeKeySetter = d2.g_2.a_2.g;
            // The key hash is written only on insertion or when the stored slot differs from the
            // current hash, which avoids a redundant update on recomposition.
            if (composer.m() || !Intrinsics.areEqual(composer.g(), Integer.valueOf(compositeKeyHash))) {
                l1.m1_2.b(compositeKeyHash, composer, compositeKeyHash, compositeKeySetter);
            }
            g_2$a_2$c modifierSetter = d2.g_2.a_2.d_4;
            s0.f4_2.a(materialize, modifierSetter, composer);
            // Month header: previous arrow, month title, next arrow
            z.u1_2 headerPolicy = z.s1_2.b(z.b_2.a, e1.b_2.a_2.k, composer, 48);
            int headerKeyHash = composer.E();
            s0.e2_2 headerLocalScope = composer.z();
            e1.h_2 headerModifier = e1.g_2.c(layoutConstants, composer);
            if (composer.v() == null) {
                s0.j_2.a();
                throw null;
            }
            composer.t();
            if (composer.m()) {
                composer.f(composeNodeImpl);
            } else {
                composer.A();
            }
            s0.f4_2.a(headerPolicy, layoutSetter, composer);
            s0.f4_2.a(headerLocalScope, localsSetter, composer);
            if (composer.m() || !Intrinsics.areEqual(composer.g(), Integer.valueOf(headerKeyHash))) {
                l1.m1_2.b(headerKeyHash, composer, headerKeyHash, compositeKeySetter);
            }
            s0.f4_2.a(headerModifier, modifierSetter, composer);
            // The arrows and the title all take textPrimary from the theme composition local.
            long arrowSize = c0.l1_2.c(22);
            s0.c4_2 colorsLocal = ThemeProvider.colorsLocal;
            long previousColor = ((ThemeColors) composer.n(colorsLocal)).textPrimary;
            Function1 onMonthChanged = this.onMonthChanged;
            boolean previousChanged = composer.I(onMonthChanged);
            Object previousAction = composer.g();
            // obj3 is the composer's empty marker, and a slot equal to it has never been written.
            Object obj3 = s0.m_2.a_2.a;
            // The previous-month action is rebuilt only when onMonthChanged changes or the slot is
            // still empty.
            if (previousChanged || previousAction == obj3) {
                previousAction = new PreviousMonthAction(onMonthChanged);
                composer.C(previousAction);
            }
            // The same 12 by 4 padding set is applied around both arrow glyphs.
            e1.h_2 previousClickable = androidx.compose.foundation.b_2.c(7, layoutConstants, null, (jg.a_2) previousAction, false);
            float horizontalPadding = 12;
            float verticalPadding = 4;
            o0.h5_2.b("\u2039", androidx.compose.foundation.layout.f_2.e(previousClickable, horizontalPadding, verticalPadding), previousColor, arrowSize, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, null, composer, 3078, 0, 131056);
            Calendar month = this.month;
            // Throws if month is null, before any formatting happens.
            Intrinsics.checkNotNullParameter(month, "anchor");
            // The title formats month with the localized yMMMM pattern, giving the full month name
            // together with the year.
            String title = CalendarUtils.localizedFormat("yMMMM").format(month.getTime());
            Intrinsics.checkNotNullExpressionValue(title, "format(...)");
            long titleSize = c0.l1_2.c(17);
            r2.p_2 titleWeight = r2.p_2.k;
            long titleColor = ((ThemeColors) composer.n(colorsLocal)).textPrimary;
            // Weight 1 lets the title take the space left between the two arrows, which pushes the
            // next arrow to the row's end.
            o0.h5_2.b(title, z.v1_2.a(layoutConstants, 1.0F), titleColor, titleSize, titleWeight, 0L, null, new x2.g_2(3), 0L, 0, false, 0, 0, null, null, composer,
                    199680, 0, 130512);
            long nextSize = c0.l1_2.c(22);
            long nextColor = ((ThemeColors) composer.n(colorsLocal)).textPrimary;
            boolean nextChanged = composer.I(onMonthChanged);
            Object nextAction = composer.g();
            if (nextChanged || nextAction == obj3) {
                nextAction = new NextMonthAction(onMonthChanged);
                composer.C(nextAction);
            }
            o0.h5_2.b("\u203a",
                    androidx.compose.foundation.layout.f_2.e(androidx.compose.foundation.b_2.c(7, layoutConstants, null, (jg.a_2) nextAction,
                    false), horizontalPadding, verticalPadding), nextColor, nextSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131056);
            // Closes the header row.
            composer.H();
            float smallGap = 6;
            // Adds a gap of smallGap, which is 6, between the header and the calendar.
            MemoShareUtils.layoutRow(androidx.compose.foundation.layout.g_2.c(layoutConstants, smallGap), composer);
            CycleSummaryData cycleSummaryData = this.cycleData;
            boolean changedInstance = composer.l(cycleSummaryData);
            Object rememberedValue = composer.g();
            // The day-state resolver is bound to the cycle data and rebuilt when cycleData is a
            // different instance.
            if (changedInstance || rememberedValue == obj3) {
                rememberedValue = new CycleStateResolver(0, cycleSummaryData);
                composer.C(rememberedValue);
            }
            Function1 function1 = (Function1) rememberedValue;
            boolean changedInstance2 = composer.l(cycleSummaryData);
            Object rememberedValue2 = composer.g();
            if (changedInstance2 || rememberedValue2 == obj3) {
                rememberedValue2 = new DayKeyMapper(cycleSummaryData);
                composer.C(rememberedValue2);
            }
            Function1 function12 = (Function1) rememberedValue2;
            Calendar calendar = this.selectedDay;
            // Both selected-day lambdas are keyed on the selectedDay instance, so a new Calendar
            // object rebuilds them even if it holds the same day.
            boolean changedInstance3 = composer.l(calendar);
            Object rememberedValue3 = composer.g();
            if (changedInstance3 || rememberedValue3 == obj3) {
                rememberedValue3 = new NotAfterPredicate(calendar);
                composer.C(rememberedValue3);
            }
            Function1 function13 = (Function1) rememberedValue3;
            boolean changedInstance4 = composer.l(calendar);
            Object rememberedValue4 = composer.g();
            if (changedInstance4 || rememberedValue4 == obj3) {
                rememberedValue4 = new CalendarMatcher(calendar);
                composer.C(rememberedValue4);
            }
            // MonthCalendar receives the month, the four remembered lambdas in this order and
            // onDaySelected.
            CalendarKt.MonthCalendar(month, function1, function12, function13, (Function1) rememberedValue4, this.onDaySelected, null, composer, 0);
            float largeGap = 8;
            MemoShareUtils.layoutRow(androidx.compose.foundation.layout.g_2.c(layoutConstants, largeGap), composer);
            // Legend row
            e1.h_2 fillWidth = androidx.compose.foundation.layout.g_2.b(layoutConstants, 1.0F);
            // The legend row fills the width with items spaced 6 apart, and each InfoRow below has
            // weight 1, so the four entries share the width equally.
            z.u1_2 linearPolicy = z.s1_2.b(z.b_2.g(smallGap), e1.b_2.a_2.j, composer, 6);
            int compositeKeyHash2 = composer.E();
            s0.e2_2 currentCompositionLocalScope2 = composer.z();
            e1.h_2 materialize2 = e1.g_2.c(fillWidth, composer);
            if (composer.v() == null) {
                s0.j_2.a();
                throw null;
            }
            composer.t();
            if (composer.m()) {
                composer.f(composeNodeImpl);
            } else {
                composer.A();
            }
            s0.f4_2.a(linearPolicy, layoutSetter, composer);
            s0.f4_2.a(currentCompositionLocalScope2, localsSetter, composer);
            if (composer.m() || !Intrinsics.areEqual(composer.g(), Integer.valueOf(compositeKeyHash2))) {
                l1.m1_2.b(compositeKeyHash2, composer, compositeKeyHash2, compositeKeySetter);
            }
            s0.f4_2.a(materialize2, modifierSetter, composer);
            e1.h_2 weight = z.v1_2.a(layoutConstants, 1.0F);
            String stringResource = i2.g_2.a(R.string.main_cycle_phase_menstrual, composer);
            int i = ChartColors.STABLE;
            // Each legend entry pairs a localized label with ChartColors.colorOf for the matching
            // ChartContent2 value.
            CycleDetailScreenKt.InfoRow(weight, stringResource, ChartColors.colorOf(ChartContent2.PERIOD), composer, 0);
            CycleDetailScreenKt.InfoRow(z.v1_2.a(layoutConstants, 1.0F), i2.g_2.a(R.string.main_cycle_detail_legend_predicted, composer),
                    ChartColors.colorOf(ChartContent2.PREDICTED), composer, 0);
            CycleDetailScreenKt.InfoRow(z.v1_2.a(layoutConstants, 1.0F), i2.g_2.a(R.string.main_cycle_detail_legend_ovulation, composer),
                    ChartColors.colorOf(ChartContent2.OVULATION), composer, 0);
            CycleDetailScreenKt.InfoRow(z.v1_2.a(layoutConstants, 1.0F), i2.g_2.a(R.string.main_cycle_detail_legend_fertile, composer),
                    ChartColors.colorOf(ChartContent2.FERTILE), composer, 0);
            // Closes the legend row, and the last H() below closes the outer column.
            composer.H();
            MemoShareUtils.layoutRow(androidx.compose.foundation.layout.g_2.c(layoutConstants, largeGap), composer);
            String stringResource2 = i2.g_2.a(R.string.main_cycle_detail_calendar_hint, composer);
            long sp = c0.l1_2.c(12);
            // The hint is drawn in textMuted at size 12 below the legend.
            o0.h5_2.b(stringResource2, null, ((ThemeColors) composer.n(colorsLocal)).textMuted, sp, null, 0L, null, null, c0.l1_2.c(17), 0, false, 0, 0, null,
                    null, composer, 3072, 6, 130034);
            composer.H();
        }
        return vf.s_2.a;
    }
}
