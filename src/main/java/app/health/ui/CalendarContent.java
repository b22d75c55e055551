/*
 * Renders a titled activity section whose body depends on the stored period. For Period.WEEK the
 * entries become a single row of goal bars. Any other period produces a Monday-first month grid: a
 * header row of weekday names, then rows of seven cells built from the calendar's year and month.
 * Null slots before day 1 and after the last entry are drawn as empty cells. The constructor only
 * stores its arguments, and j reads all of them again on every call, passing the selection
 * callback unchanged to each goal bar.
 */
package app.health.ui;

import app.activity.ActivityFormat;
import app.activity.DailyStatsProvider;
import app.activity.Period;
import app.common.EmptyCellKt;
import d2.g0_2$a;
import d2.g_2$a_2$a;
import d2.g_2$a_2$b;
import d2.g_2$a_2$c;
import d2.g_2$a_2$d;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import theme.ThemeColors;
import theme.ThemeProvider;

import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

/**
 * Nothing is cached between calls, so each call of j rebuilds the whole section from the four
 * fields.
 */
public final class CalendarContent implements jg.o_2 {
    public final Period mode;
    /**
     * Elements are cast to ActivityFormat.Day when read, so any other element type fails with
     * ClassCastException. In month mode the list is placed right after the leading blanks, so its
     * first element lands on the weekday of day 1.
     */
    public final List entries;
    /**
     * Handed to every GoalBar in both modes; this class never invokes it itself.
     */
    public final Function1 onSelect;
    /**
     * Read only in month mode, and then only for its year and month.
     */
    public final Calendar calendar;

    /**
     * The list and calendar are stored as given references, so later changes to them show up on
     * the next call of j.
     */
    public CalendarContent(Period period, List list, Function1 function1, DailyStatsProvider dailyStatsProvider, Calendar calendar) {
        this.mode = period;
        this.entries = list;
        this.onSelect = function1;
        this.calendar = calendar;
    }

    @Override
    public final Object j(Object composerObj, Object changedObj) {
        s0.m_2 composer = (s0.m_2) composerObj;
        // nothing changed and the composer may skip: keep the previous content
        if ((((Integer) changedObj).intValue() & 3) == 2 && composer.u()) {
            composer.w();
        } else {
            e1.h_2.a_2 layoutConstants = e1.h_2.a_2.a;
            // Outer column holding the title, then whichever body the period selects.
            e1.h_2 b = androidx.compose.foundation.layout.g_2.b(layoutConstants, 1.0F);
            z.q_2 columnPolicy = z.o_2.a(z.b_2.b, e1.b_2.a_2.m, composer, 0);
            int compositeKeyHash = composer.E();
            s0.e2_2 localMap = composer.z();
            e1.h_2 materialize = e1.g_2.c(b, composer);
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
            g_2$a_2$b setPolicy = d2.g_2.a_2.f;
            s0.f4_2.a(columnPolicy, setPolicy, composer);
            g_2$a_2$d setLocals = d2.g_2.a_2.e_4;
            s0.f4_2.a(localMap, setLocals, composer);
            g_2$a_2$a setKeyHash = d2.g_2.a_2.g;
            if (composer.m() || !Intrinsics.areEqual(composer.g(), compositeKeyHash)) {
                l1.m1_2.b(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
            }
            g_2$a_2$c setModifier = d2.g_2.a_2.d_4;
            s0.f4_2.a(materialize, setModifier, composer);
            // The title comes from the main_activity_daily_section string resource and uses the
            // theme's text color with 16 as the size argument.
            String stringResource = i2.g_2.a(com.oblanex.app.R.string.main_activity_daily_section, composer);
            long sp = c0.l1_2.c(16);
            r2.p_2 fontWeight = r2.p_2.k;
            o0.h5_2.b(stringResource, null, ((ThemeColors) composer.n(ThemeProvider.colorsLocal)).text, sp, fontWeight, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    199680, 0, 131026);
            Period week = Period.WEEK;
            Period period = this.mode;
            List list = this.entries;
            Function1 function1 = this.onSelect;
            e1.d_2.b_2 topAlignment = e1.b_2.a_2.j;
            // This is an identity check against the enum constant, so every other period,
            // including null, goes to the month grid.
            if (period == week) {
                composer.J(1131521240);
                // For the week row the second argument is 14, where the weekday header uses 12 and
                // each month row uses 6.
                e1.h_2 h = androidx.compose.foundation.layout.f_2.h(androidx.compose.foundation.layout.g_2.b(layoutConstants, 1.0F),
                        0.0F, 14, 0.0F, 0.0F, 13);
                z.u1_2 rowPolicy = z.s1_2.b(z.b_2.g(2), topAlignment, composer, 6);
                int compositeKeyHash2 = composer.E();
                s0.e2_2 localMap2 = composer.z();
                e1.h_2 materialize2 = e1.g_2.c(h, composer);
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
                s0.f4_2.a(rowPolicy, setPolicy, composer);
                s0.f4_2.a(localMap2, setLocals, composer);
                if (composer.m() || !Intrinsics.areEqual(composer.g(), compositeKeyHash2)) {
                    l1.m1_2.b(compositeKeyHash2, composer, compositeKeyHash2, setKeyHash);
                }
                s0.f4_2.a(materialize2, setModifier, composer);
                composer.J(-1261265802);
                // One GoalBar per entry with no blank slots: seven days give seven bars, and an
                // empty list gives an empty row.
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    ActivityDetailScreenKt.GoalBar((ActivityFormat.Day) it.next(), function1, z.v1_2.a(layoutConstants, 1.0F), composer, 0);
                }
                composer.B();
                composer.H();
                composer.B();
            } else {
                composer.J(1131781733);
                e1.h_2 h2 = androidx.compose.foundation.layout.f_2.h(androidx.compose.foundation.layout.g_2.b(layoutConstants, 1.0F),
                        0.0F, 12, 0.0F, 0.0F, 13);
                // The header row uses the same arrangement, z.b_2.a, and the same alignment as the
                // grid rows below, so header and grid columns follow one layout rule.
                z.u1_2 rowPolicy2 = z.s1_2.b(z.b_2.a, topAlignment, composer, 0);
                int compositeKeyHash3 = composer.E();
                s0.e2_2 localMap3 = composer.z();
                e1.h_2 materialize3 = e1.g_2.c(h2, composer);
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
                s0.f4_2.a(rowPolicy2, setPolicy, composer);
                s0.f4_2.a(localMap3, setLocals, composer);
                if (composer.m() || !Intrinsics.areEqual(composer.g(), compositeKeyHash3)) {
                    l1.m1_2.b(compositeKeyHash3, composer, compositeKeyHash3, setKeyHash);
                }
                s0.f4_2.a(materialize3, setModifier, composer);
                composer.J(1609979708);
                // One header cell per name from ActivityFormat.weekdayNames(), each with the same
                // 1.0F modifier argument as the grid cells. The columns line up only if it yields
                // seven names in Monday-first order.
                for (String str : (List<String>) ActivityFormat.weekdayNames()) {
                    long sp2 = c0.l1_2.c(11);
                    long mutedColor = ((ThemeColors) composer.n(ThemeProvider.colorsLocal)).textMuted;
                    // The muted color and 11 as the size argument set the header apart from the
                    // 16-size title.
                    o0.h5_2.b(str, z.v1_2.a(layoutConstants, 1.0F), mutedColor, sp2, null, 0L, null, new x2.g_2(3), 0L, 0, false, 0, 0, null,
                            null, composer, 3072, 0, 130544);
                }
                composer.B();
                composer.H();
                xf.b_2 newList = m2.h0_2.d();
                Calendar calendar = this.calendar;
                // Fails with an exception when the stored calendar is null, before any grid slot
                // is added.
                Intrinsics.checkNotNullParameter(calendar, "c");
                List<String> metricKeys = ActivityFormat.METRIC_KEYS;
                // Field 1 is Calendar.YEAR and field 2 is Calendar.MONTH, which is zero-based, so
                // March gives 2.
                int year = calendar.get(1);
                int month = calendar.get(2);
                Calendar instance = Calendar.getInstance();
                // clear() resets every field of the fresh instance, including the time of day.
                // set(year, month, 1) then fixes the first of the month, and DAY_OF_WEEK is
                // computed from that date alone.
                instance.clear();
                instance.set(year, month, 1);
                // empty cells before the first day, weeks start on Monday
                int leading = (instance.get(7) + 5) % 7;
                for (int i = 0; i < leading; i++) {
                    newList.add(null);
                }
                // Entries follow the blanks in list order, so entry i lands in slot leading + i.
                newList.addAll(list);
                // Trailing nulls complete the last week. Example: a month starting on Wednesday
                // has leading 2, so 31 entries give 33 slots; two more nulls make 35, which is
                // five rows.
                while (newList.d() % 7 != 0) {
                    newList.add(null);
                }
                xf.b_2 cells = m2.h0_2.c(newList);
                // Steps seven slots at a time. The trailing padding keeps rowStart + column inside
                // the list on the last row.
                for (int rowStart = 0; rowStart < cells.d(); rowStart += 7) {
                    e1.h_2 h3 = androidx.compose.foundation.layout.f_2.h(androidx.compose.foundation.layout.g_2.b(layoutConstants,
                            1.0F), 0.0F, 6, 0.0F, 0.0F, 13);
                    z.u1_2 rowPolicy3 = z.s1_2.b(z.b_2.a, topAlignment, composer, 0);
                    int compositeKeyHash4 = composer.E();
                    s0.e2_2 localMap4 = composer.z();
                    e1.h_2 materialize4 = e1.g_2.c(h3, composer);
                    d2.g_2.a_5.getClass();
                    g0_2$a rowNodeFactory = d2.g_2.a_2.b_5;
                    if (composer.v() == null) {
                        s0.j_2.a();
                        throw null;
                    }
                    composer.t();
                    if (composer.m()) {
                        composer.f(rowNodeFactory);
                    } else {
                        composer.A();
                    }
                    s0.f4_2.a(rowPolicy3, d2.g_2.a_2.f, composer);
                    s0.f4_2.a(localMap4, d2.g_2.a_2.e_4, composer);
                    g_2$a_2$a rowSetKeyHash = d2.g_2.a_2.g;
                    if (composer.m() || !Intrinsics.areEqual(composer.g(), compositeKeyHash4)) {
                        l1.m1_2.b(compositeKeyHash4, composer, compositeKeyHash4, rowSetKeyHash);
                    }
                    s0.f4_2.a(materialize4, d2.g_2.a_2.d_4, composer);
                    composer.J(-119145730);
                    // Column 0 is Monday, matching both the leading-blank formula and the header
                    // order.
                    for (int column = 0; column < 7; column++) {
                        ActivityFormat.Day day = (ActivityFormat.Day) cells.get(rowStart + column);
                        // Null slots become EmptyCell with the same 1.0F modifier argument as a
                        // GoalBar, so blanks and days are sized by the same argument.
                        if (day != null) {
                            composer.J(-119142252);
                            ActivityDetailScreenKt.GoalBar(day, function1, z.v1_2.a(layoutConstants, 1.0F), composer, 0);
                            composer.B();
                        } else {
                            composer.J(-119139897);
                            EmptyCellKt.EmptyCell(z.v1_2.a(layoutConstants, 1.0F), composer);
                            composer.B();
                        }
                    }
                    composer.B();
                    composer.H();
                }
                composer.B();
            }
            composer.H();
        }
        return vf.s_2.a;
    }
}
