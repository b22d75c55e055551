/*
 * Composes a date-period detail screen as one filled column: a top bar with the model's title and
 * a back label, period tabs, a navigation row, and a date pager whose pages are DateChartContent.
 * The screen's state lives in three s0.s1_2 holders. rangeState carries the Period, selectedDate
 * carries the Calendar, and onSelect is handed to a StateLambda. Every handler and method
 * reference is cached through composer.g() and composer.C(). Most are rebuilt whenever
 * composer.l(periodSource) returns true or the slot holds the sentinel s0.m_2.a_2.a.
 */
package app.health.ui;

import androidx.compose.foundation.layout.FillElement;

import d2.g0_2$a;
import d2.g_2$a_2$a;

import java.util.Calendar;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import s0.m_2$a_2$a;

import app.activity.DetailModel;
import app.activity.Period;
import app.activity.PeriodSource;
import app.common.SourceStateLambda;
import app.common.StateLambda;
import app.dialog.Components;

public final class DatePeriodContent implements jg.o_2 {
    /**
     * Supplies the top bar title and is passed on to each DateChartContent page.
     */
    public final DetailModel state;
    public final jg.a_2 onBack;
    public final PeriodSource period;
    public final s0.s1_2 rangeState;
    public final s0.s1_2 selectedDate;
    public final s0.s1_2 onSelect;
    public final String title;
    public final boolean showHeader;
    /**
     * Used only by DateChartContent.
     */
    public final long timeMillis;

    public DatePeriodContent(DetailModel detailModel, jg.a_2 backAction, PeriodSource periodSource, s0.s1_2 rangeState, s0.s1_2 selectedDate, s0.s1_2 onSelect, String title, boolean showHeader, long timeMillis) {
        state = detailModel;
        onBack = backAction;
        period = periodSource;
        this.rangeState = rangeState;
        this.selectedDate = selectedDate;
        this.onSelect = onSelect;
        this.title = title;
        this.showHeader = showHeader;
        this.timeMillis = timeMillis;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        s0.m_2 composer = (s0.m_2) obj;
        // When the low two bits of the second argument equal 2 and composer.u() is true, nothing
        // is laid out and only w() is called.
        if ((((Integer) obj2).intValue() & 3) != 2 || !composer.u()) {
            FillElement fillElement = androidx.compose.foundation.layout.g_2.c;
            z.q_2 columnPolicy = z.o_2.a(z.b_2.b, e1.b_2.a_2.m, composer, 0);
            int keyHash = composer.E();
            s0.e2_2 localMap = composer.z();
            e1.h_2 columnModifier = e1.g_2.c(fillElement, composer);
            d2.g_2.a_5.getClass();
            g0_2$a constructor = d2.g_2.a_2.b_5;
            // With no v(), s0.j_2.a() is called and, if it returns, throw null raises a
            // NullPointerException, so the column is never started without it.
            if (composer.v() == null) {
                s0.j_2.a();
                throw null;
            }
            composer.t();
            // m() chooses between building the node from the constructor through f and calling
            // A(); the policy, locals and modifier writes that follow apply in both cases.
            if (composer.m()) {
                composer.f(constructor);
            } else {
                composer.A();
            }
            s0.f4_2.a(columnPolicy, d2.g_2.a_2.f, composer);
            s0.f4_2.a(localMap, d2.g_2.a_2.e_4, composer);
            g_2$a_2$a setKeyHash = d2.g_2.a_2.g;
            // The key hash is written only on the m() path or when the value g() returns differs
            // from keyHash.
            if (composer.m() || !Intrinsics.areEqual(composer.g(), Integer.valueOf(keyHash))) {
                l1.m1_2.b(keyHash, composer, keyHash, setKeyHash);
            }
            s0.f4_2.a(columnModifier, d2.g_2.a_2.d_4, composer);
            DetailModel detailModel = state;
            String screenTitle = detailModel.title;
            String backLabel = i2.g_2.a(com.oblanex.app.R.string.main_common_back, composer);
            Components.TopBar(screenTitle, onBack, null, null, backLabel, composer, 0, 12);
            PeriodSource periodSource = period;
            // The tabs and the navigation row get the same f_2.h call with 16, 0, 16 and 14.
            float horizontalPadding = (float) 16;
            float bottomPadding = (float) 14;
            e1.h_2 tabsModifier = androidx.compose.foundation.layout.f_2.h(e1.h_2.a_2.a, horizontalPadding, 0.0f, horizontalPadding, bottomPadding, 2);
            boolean tabsSourceChanged = composer.l(periodSource);
            Object selectHandler = composer.g();
            m_2$a_2$a unit = s0.m_2.a_2.a;
            // DaySelectionHandler receives the same rangeState and selectedDate holders that are
            // read below, so the tabs and the rows beneath share one Period and one Calendar.
            if (tabsSourceChanged || selectHandler == unit) {
                selectHandler = new DaySelectionHandler(periodSource, rangeState, selectedDate);
                composer.C(selectHandler);
            }
            PeriodComposables.PeriodTabs((Period) rangeState.getValue(), tabsModifier, (Function1) selectHandler, composer, 48, 0);
            Period navigationPeriod = (Period) rangeState.getValue();
            Calendar navigationDate = (Calendar) selectedDate.getValue();
            e1.h_2 navigationModifier = androidx.compose.foundation.layout.f_2.h(e1.h_2.a_2.a, horizontalPadding, 0.0f, horizontalPadding, bottomPadding, 2);
            boolean stepSourceChanged = composer.l(periodSource);
            Object stepHandler = composer.g();
            if (stepSourceChanged || stepHandler == unit) {
                stepHandler = new CalendarStepHandlerV0(periodSource, selectedDate, rangeState);
                composer.C(stepHandler);
            }
            Function1 stepFunction = (Function1) stepHandler;
            // Cached with no key check: only the sentinel triggers creation, so the StateLambda
            // built around onSelect on that pass is reused afterwards.
            Object selectAction = composer.g();
            if (selectAction == unit) {
                StateLambda action = new StateLambda(1, onSelect);
                composer.C(action);
                selectAction = action;
            }
            jg.a_2 selectFunction = (jg.a_2) selectAction;
            boolean moveSourceChanged = composer.l(periodSource);
            Object moveAction = composer.g();
            if (moveSourceChanged || moveAction == unit) {
                SourceStateLambda action = new SourceStateLambda(periodSource, 1, selectedDate);
                composer.C(action);
                moveAction = action;
            }
            jg.a_2 moveFunction = (jg.a_2) moveAction;
            boolean prevSourceChanged = composer.l(periodSource);
            Object prevRef = composer.g();
            if (prevSourceChanged || prevRef == unit) {
                // These are method references to PeriodSource with arity 2, bound to periodSource
                // and taking (Period, Calendar). Per their signature strings, canPrev, canNext and
                // isToday return a boolean and label returns a String.
                PrevPeriodRef range = new PrevPeriodRef(2, periodSource, PeriodSource.class, "canPrev", "canPrev(Lcom/oblanex/ai/main/data/Period;Ljava/util/Calendar;)Z", 0);
                composer.C(range);
                prevRef = range;
            }
            // The cached object is cast through qg.c_2 to the two-argument jg.o_2 that
            // PeriodNavigation takes.
            jg.o_2 canPrevFunction = (jg.o_2) ((qg.c_2) prevRef);
            boolean nextSourceChanged = composer.l(periodSource);
            Object nextRef = composer.g();
            if (nextSourceChanged || nextRef == unit) {
                RecordListRef range = new RecordListRef(2, periodSource, PeriodSource.class, "canNext", "canNext(Lcom/oblanex/ai/main/data/Period;Ljava/util/Calendar;)Z", 0);
                composer.C(range);
                nextRef = range;
            }
            jg.o_2 canNextFunction = (jg.o_2) ((qg.c_2) nextRef);
            boolean todaySourceChanged = composer.l(periodSource);
            Object todayRef = composer.g();
            if (todaySourceChanged || todayRef == unit) {
                DayValueRef range = new DayValueRef(2, periodSource, PeriodSource.class, "isToday", "isToday(Lcom/oblanex/ai/main/data/Period;Ljava/util/Calendar;)Z", 0);
                composer.C(range);
                todayRef = range;
            }
            jg.o_2 isTodayFunction = (jg.o_2) ((qg.c_2) todayRef);
            boolean labelSourceChanged = composer.l(periodSource);
            Object labelRef = composer.g();
            if (labelSourceChanged || labelRef == unit) {
                PeriodValueRef range = new PeriodValueRef(2, periodSource, PeriodSource.class, "label", "label(Lcom/oblanex/ai/main/data/Period;Ljava/util/Calendar;)Ljava/lang/String;", 0);
                composer.C(range);
                labelRef = range;
            }
            jg.o_2 labelFunction = (jg.o_2) ((qg.c_2) labelRef);
            // Receives the period and date read from the holders on this pass, the padded
            // modifier, the step handler, the two lambdas and the four method references.
            PeriodComposables.PeriodNavigation(navigationPeriod, navigationDate, navigationModifier, stepFunction, selectFunction, moveFunction, canPrevFunction, canNextFunction, isTodayFunction, labelFunction, composer, 24960);
            Period pagerPeriod = (Period) rangeState.getValue();
            Calendar date = (Calendar) selectedDate.getValue();
            // Read from periodSource on every pass and not cached.
            Calendar currentCal = periodSource.currentCalendar();
            boolean pagerSourceChanged = composer.l(periodSource);
            Object pagerPrevRef = composer.g();
            if (pagerSourceChanged || pagerPrevRef == unit) {
                // The pager gets its own canPrev reference in a separate slot, built like prevRef
                // but not shared with it.
                SummaryValueRef range = new SummaryValueRef(2, periodSource, PeriodSource.class, "canPrev", "canPrev(Lcom/oblanex/ai/main/data/Period;Ljava/util/Calendar;)Z", 0);
                composer.C(range);
                pagerPrevRef = range;
            }
            jg.o_2 pagerCanPrevFunction = (jg.o_2) ((qg.c_2) pagerPrevRef);
            Object dateSetter = composer.g();
            // Like selectAction, this is cached without a key; the CalendarSetter stores each
            // Calendar it receives into selectedDate.
            if (dateSetter == unit) {
                CalendarSetter setter = new CalendarSetter(selectedDate);
                composer.C(setter);
                dateSetter = setter;
            }
            // DateChartContent is wrapped by a1.b_2.b under the fixed key -1608888744. It captures
            // title, the model, periodSource, showHeader, timeMillis and rangeState.
            DatePagerKt.DatePager(pagerPeriod, date, currentCal, pagerCanPrevFunction, (Function1) dateSetter, z.r_2.a(androidx.compose.foundation.layout.g_2.b(e1.h_2.a_2.a, 1.0f)), a1.b_2.b(-1608888744, new DateChartContent(title, detailModel, periodSource, showHeader, timeMillis, rangeState), composer), composer, 1597440);
            composer.H();
        } else {
            composer.w();
        }
        return vf.s_2.a;
    }
}
