/*
 * Lays out the sleep-duration summary. A column holds a header row with a title and a comparison
 * text, then a bar chart with one bar per entry of period.days, then a legend built from
 * SleepScreenSingletons.legendItems. The comparison wording and the chart height both depend on
 * whether rangePeriod is Period.MONTH. changeColor from the caller colors the comparison text.
 */
package app.main.ui2;

import d2.g0_2$a;
import d2.g_2$a_2$a;
import d2.g_2$a_2$b;
import d2.g_2$a_2$c;
import d2.g_2$a_2$d;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import l1.h2_2;

import o0.h5_2;

import s0.c4_2;
import s0.e2_2;
import s0.f4_2;

import layout.box.s1_2;
import layout.box.u1_2;
import layout.box.v1_2;

public final class SleepSummaryContent implements jg.o_2 {
    public final app.activity.SleepPeriod period;
    public final app.activity.Period rangePeriod;
    public final long changeColor;

    public SleepSummaryContent(app.activity.SleepPeriod period, app.activity.Period rangePeriod, long changeColor) {
        this.period = period;
        this.rangePeriod = rangePeriod;
        this.changeColor = changeColor;
    }

    @Override
    public final Object j(Object composerArg, Object changedArg) {
        s0.m_2 composer = (s0.m_2) composerArg;
        // When the low two bits of changedArg equal 2 and composer.u() returns true, only
        // composer.w() runs and nothing below is built.
        if ((((Integer) changedArg).intValue() & 3) == 2 && composer.u()) {
            composer.w();
        } else {
            e1.h_2.a_2 base = e1.h_2.a_2.a;
            e1.h_2 columnModifier = androidx.compose.foundation.layout.g_2.b(base, 1.0F);
            z.q_2 columnPolicy = z.o_2.a(z.b_2.b, e1.b_2.a_2.m, composer, 0);
            int columnKeyHash = composer.E();
            e2_2 columnLocals = composer.z();
            e1.h_2 columnMaterialized = e1.g_2.c(columnModifier, composer);
            g0_2$a constructor = d2.g_2.a_2.b_5;
            // The column and the row inside it are opened the same way. A null from v() throws;
            // otherwise f(constructor) runs when m() is true, or A() otherwise. Policy, locals,
            // key hash and modifier are then written through f4_2.a.
            if (composer.v() == null) {
                s0.j_2.a();
                throw null;
            }
            composer.t();
            if (composer.m()) {
                composer.f(constructor);
            } else {
                composer.A();
            }
            g_2$a_2$b setMeasurePolicy = d2.g_2.a_2.f;
            f4_2.a(columnPolicy, setMeasurePolicy, composer);
            g_2$a_2$d setLocals = d2.g_2.a_2.e_4;
            f4_2.a(columnLocals, setLocals, composer);
            g_2$a_2$a setKeyHash = d2.g_2.a_2.g;
            if (composer.m() || !Intrinsics.areEqual(composer.g(), columnKeyHash)) {
                l1.m1_2.b(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            g_2$a_2$c setModifier = d2.g_2.a_2.d_4;
            f4_2.a(columnMaterialized, setModifier, composer);
            // The row is materialized from base unchanged, not from g_2.b(base, 1.0F) as the
            // column is.
            u1_2 rowPolicy = s1_2.b(z.b_2.a, e1.b_2.a_2.k, composer, 48);
            int rowKeyHash = composer.E();
            e2_2 rowLocals = composer.z();
            e1.h_2 rowMaterialized = e1.g_2.c(base, composer);
            if (composer.v() == null) {
                s0.j_2.a();
                throw null;
            }
            composer.t();
            if (composer.m()) {
                composer.f(constructor);
            } else {
                composer.A();
            }
            f4_2.a(rowPolicy, setMeasurePolicy, composer);
            f4_2.a(rowLocals, setLocals, composer);
            if (composer.m() || !Intrinsics.areEqual(composer.g(), rowKeyHash)) {
                l1.m1_2.b(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            f4_2.a(rowMaterialized, setModifier, composer);
            String title = i2.g_2.a(com.oblanex.app.R.string.main_sleep_duration, composer);
            long titleSize = c0.l1_2.c(16);
            r2.p_2 weight = r2.p_2.k;
            c4_2 colorsLocal = theme.ThemeKt.LocalAppColors;
            long titleColor = ((theme.AppColors) composer.n(colorsLocal)).textPrimary;
            h5_2.b(title, v1_2.a(base, 1.0F), titleColor, titleSize, weight, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 199680, 0, 131024);
            app.activity.SleepPeriod period = this.period;
            String change = period.change;
            app.activity.Period month = app.activity.Period.MONTH;
            app.activity.Period rangePeriod = this.rangePeriod;
            // period.change is the only format argument. MONTH selects main_sleep_vs_last_month;
            // any other value, null included, selects main_sleep_vs_last_week.
            String comparison = i2.g_2.b(rangePeriod == month ? com.oblanex.app.R.string.main_sleep_vs_last_month
                    : com.oblanex.app.R.string.main_sleep_vs_last_week, new Object[]{change}, composer);
            long comparisonSize = c0.l1_2.c(12);
            // The comparison modifier combines i1.g_2.a with g0.f_2.a(999) and a color built from
            // 0.12F and the theme's primary color. Its text color is changeColor, not a theme
            // color.
            e1.h_2 pillModifier = androidx.compose.foundation.a_2.b(i1.g_2.a(base, g0.f_2.a(999)),
                    l1.z0_2.b(0.12F, ((theme.AppColors) composer.n(colorsLocal)).primary), h2_2.a);
            // spacing is used both for the comparison text's f_2.e call and for the legend
            // modifier below, so changing it affects both.
            float spacing = 10;
            h5_2.b(comparison, androidx.compose.foundation.layout.f_2.e(pillModifier, spacing, 4), changeColor, comparisonSize,
                    weight, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131024);
            // This H() closes the header row, so the chart and legend that follow sit directly in
            // the column.
            composer.H();
            ArrayList days = period.days;
            // days is an ArrayList, so the capacity equals its size, and bars ends with exactly
            // one entry per day, in day order.
            int capacity = CollectionsKt.collectionSizeOrDefault(days, 10);
            ArrayList bars = new ArrayList<>(capacity);
            int size = days.size();
            int index = 0;
            while (index < size) {
                // Each bar holds four segments in a fixed order: deep, rest, light, disturb. Each
                // segment takes the color stored under the same key in SleepScreenKt.stageColors.
                chart.BarSegment[] segments = new chart.BarSegment[4];
                Object item = days.get(index);
                index++;
                app.activity.SleepPeriodDay day = (app.activity.SleepPeriodDay) item;
                float deep = day.deep;
                Object colors = SleepScreenKt.stageColors;
                // All four keys must have a value in stageColors. A missing key yields null, and
                // reading field a of that null fails.
                Object deepColor = ((Map) colors).get("deep");
                kg.n_2.b(deepColor);
                long deepValue = ((l1.z0_2) deepColor).a;
                segments[0] = new chart.BarSegment(deep, deepValue);
                float rest = day.rest;
                Object restColor = ((Map) colors).get("rest");
                kg.n_2.b(restColor);
                long restValue = ((l1.z0_2) restColor).a;
                segments[1] = new chart.BarSegment(rest, restValue);
                float light = day.light;
                Object lightColor = ((Map) colors).get("light");
                kg.n_2.b(lightColor);
                long lightValue = ((l1.z0_2) lightColor).a;
                segments[2] = new chart.BarSegment(light, lightValue);
                float disturb = day.disturb;
                Object disturbColor = ((Map) colors).get("disturb");
                kg.n_2.b(disturbColor);
                long disturbValue = ((l1.z0_2) disturbColor).a;
                segments[3] = new chart.BarSegment(disturb, disturbValue);
                // The filled four-element array goes through m2.h0_2.h before being added as this
                // day's bar.
                bars.add(m2.h0_2.h(segments));
            }
            List<String> labels = period.labels;
            List<String> tickLabels = period.tickLabels;
            // Chart height depends on rangePeriod: MONTH passes 190 to g_2.c and any other value
            // passes 170. labels and tickLabels come from period unchanged.
            chart.DistBars.barChart(bars, labels,
                    androidx.compose.foundation.layout.f_2.h(androidx.compose.foundation.layout.g_2.c(androidx.compose.foundation.layout.g_2.b(base,
                    1.0F), rangePeriod == month ? 190 : 170), 0.0F, 14, 0.0F, 0.0F, 13), tickLabels, 0.0F, composer, 0);
            e1.h_2 legendModifier = androidx.compose.foundation.layout.f_2.h(androidx.compose.foundation.layout.g_2.b(base, 1.0F),
                    0.0F, spacing, 0.0F, 0.0F, 13);
            z.b_2.e_2 startArrangement = z.b_2.a;
            z.d_2 alignment = new z.d_2(2);
            // The legend content is SleepScreenSingletons.legendItems, and no data from period is
            // passed to it.
            z.i0_2.a(legendModifier, new z.b_2.i(12, true, alignment), z.b_2.g(6), 0, 0, null, SleepScreenSingletons.legendItems,
                    composer, 1573302, 56);
            // Closes the outer column opened at the top of the body.
            composer.H();
        }
        return vf.s_2.a;
    }
}
