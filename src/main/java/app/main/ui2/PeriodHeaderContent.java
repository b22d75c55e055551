/*
 * Feeds DatePager for the sleep header. Unless the skip branch is taken, j() reads the period and
 * calendar from the two state holders and asks source for its current calendar. It passes these to
 * DatePager along with a canPrev check bound to source, a setter for calendarState and a
 * CalendarPageContent page builder. The check and the setter are kept between runs through
 * composer.g() and composer.C().
 */
package app.main.ui2;

import java.util.Calendar;
import java.util.List;

import kotlin.jvm.functions.Function1;

import app.health.ui.DatePagerKt;

import s0.b4_2;
import s0.m_2$a_2$a;
import s0.s1_2;

public final class PeriodHeaderContent implements jg.o_2 {
    public final app.activity.SleepSource source;
    public final s1_2 periodState;
    public final s1_2 calendarState;
    public final List items;

    public PeriodHeaderContent(app.activity.SleepSource source, s1_2 periodState, s1_2 calendarState, List items) {
        this.source = source;
        this.periodState = periodState;
        this.calendarState = calendarState;
        this.items = items;
    }

    @Override
    public final Object j(Object composerArg, Object changedArg) {
        s0.m_2 composer = (s0.m_2) composerArg;
        // When the low two bits of changedArg equal 2 and composer.u() returns true, only
        // composer.w() runs and DatePager is not called.
        if ((((Integer) changedArg).intValue() & 3) == 2 && composer.u()) {
            composer.w();
        } else {
            s1_2 periodState = this.periodState;
            app.activity.Period period = (app.activity.Period) periodState.getValue();
            b4_2 calendarState = this.calendarState;
            Calendar calendar = (Calendar) calendarState.getValue();
            app.activity.SleepSource source = this.source;
            Calendar current = source.currentCalendar();
            boolean sourceChanged = composer.l(source);
            Object canPrevRef = composer.g();
            m_2$a_2$a empty = s0.m_2.a_2.a;
            // The stored adapter is reused. A new one is built and stored with C() when l(source)
            // reports true or g() returns the empty marker; the new one is bound to source's
            // canPrev taking a Period and a Calendar.
            if (sourceChanged || canPrevRef == empty) {
                CalendarCountAdapter adapter = new CalendarCountAdapter(2, source, app.activity.SleepSource.class, "canPrev",
                        "canPrev(Lcom/oblanex/ai/main/data/Period;Ljava/util/Calendar;)Z", 0);
                composer.C(adapter);
                canPrevRef = adapter;
            }
            jg.o_2 canPrev = (jg.o_2) (qg.c_2) canPrevRef;
            Object onCalendarChange = composer.g();
            // The ValueSetter is built only when g() returns the empty marker, so it keeps the
            // calendarState it was first created with.
            if (onCalendarChange == empty) {
                onCalendarChange = new app.actions.ValueSetter(1, calendarState);
                composer.C(onCalendarChange);
            }
            DatePagerKt.DatePager(period, calendar, current, canPrev, (Function1) onCalendarChange,
                    androidx.compose.foundation.layout.g_2.c,
                    a1.b_2.b(2131722951, new CalendarPageContent(source, items, periodState), composer), composer, 1794048);
        }
        return vf.s_2.a;
    }
}
