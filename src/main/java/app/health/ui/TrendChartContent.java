/*
 * Draws a column with the stats title above one chart of a StatusSeries. Period.DAY gives a
 * LineChart of the points with a YAxis built from constants, the series labels, and the optional
 * x-fractions and point times. Every other period gives DistLegend with the points, one color per
 * point taken from stats.bandAt, and either weekday names or the series labels.
 */
package app.health.ui;

import d2.g0_2$a;
import d2.g_2$a_2$a;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class TrendChartContent implements jg.o_2 {
    public final app.activity.StatusDetailModel stats;
    public final app.activity.Period period;
    public final app.activity.StatusSeries chartData;
    public final long tint;

    public TrendChartContent(app.activity.StatusDetailModel statusDetailModel, app.activity.Period period, app.activity.StatusSeries statusSeries, long tint) {
        this.stats = statusDetailModel;
        this.period = period;
        this.chartData = statusSeries;
        this.tint = tint;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        s0.m_2 composer = (s0.m_2) obj;
        // With the low two flag bits equal to 2 (e.g. flags 2 or 6) and composer.u() true, only
        // composer.w() runs and nothing below is built.
        if ((((Integer) obj2).intValue() & 3) == 2 && composer.u()) {
            composer.w();
        } else {
            z.q_2 columnPolicy = z.o_2.a(z.b_2.b, e1.b_2.a_2.m, composer, 0);
            int compoundKey = composer.E();
            s0.e2_2 localMap = composer.z();
            e1.h_2.a_2 modifierCompanion = e1.h_2.a_2.a;
            // The column uses the bare companion modifier; the sizes 180 and 200 are applied to
            // the charts, not to the column.
            e1.h_2 materializedModifier = e1.g_2.c(modifierCompanion, composer);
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
            s0.f4_2.a(columnPolicy, d2.g_2.a_2.f, composer);
            s0.f4_2.a(localMap, d2.g_2.a_2.e_4, composer);
            g_2$a_2$a setCompoundKey = d2.g_2.a_2.g;
            if (composer.m() || !Intrinsics.areEqual(composer.g(), compoundKey)) {
                l1.m1_2.b(compoundKey, composer, compoundKey, setCompoundKey);
            }
            s0.f4_2.a(materializedModifier, d2.g_2.a_2.d_4, composer);
            app.activity.StatusDetailModel stats = this.stats;
            // stats supplies the title here and the band colors in the non-DAY branch, so it is
            // dereferenced for every period.
            String title = stats.title;
            long titleSize = c0.l1_2.c(16);
            r2.p_2 titleWeight = r2.p_2.k;
            o0.h5_2.b(title, null, ((theme.ThemeColors) composer.n(theme.ThemeProvider.colorsLocal)).text, titleSize, titleWeight, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
            app.activity.Period day = app.activity.Period.DAY;
            app.activity.Period period = this.period;
            app.activity.StatusSeries statusSeries = this.chartData;
            // Only DAY takes the line chart; WEEK and every other period take the legend branch.
            if (period == day) {
                composer.J(-259525906);
                // chart is held as Object and cast to List here and to Iterable below; in the
                // legend branch its elements must also be Numbers.
                Object points = statusSeries.chart;
                List<String> list = statusSeries.labels;
                // The YAxis comes from the constants 0, 100, 6 and 0, not from the data.
                chart.YAxis yAxis = new chart.YAxis(0.0F, 100.0F, 6, 0);
                List<Float> list2 = statusSeries.xFractions;
                // Optional per-point data is only passed when it matches the number of points.
                List list3 = list2.size() == ((List) points).size() ? list2 : null;
                List<String> list4 = statusSeries.pointTimes;
                // pointTimes follows the same rule: 24 points with 24 times passes the list, and
                // 24 points with 23 times passes null.
                List list5 = list4.size() == ((List) points).size() ? list4 : null;
                e1.h_2 chartModifier = androidx.compose.foundation.layout.f_2.h(androidx.compose.foundation.layout.g_2.c(androidx.compose.foundation.layout.g_2.b(modifierCompanion,
                        1.0F), 180), 0.0F, 12, 0.0F, 0.0F, 13);
                chart.LineChartKt2.LineChart((List) points, this.tint, chartModifier, list, null, false, yAxis, null, null, list3, list5, composer, 384, 1968);
                composer.B();
            } else {
                composer.J(-259019118);
                List listWeekdayNames = app.activity.ActivityFormat.weekdayNames();
                Object points = statusSeries.chart;
                // Sized from the points through collectionSizeOrDefault, which uses 10 when they
                // are not a Collection; each point is truncated to int before bandAt, so 72.9
                // looks up bandAt(72), and the colors keep the points' order.
                ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault((Iterable) points, 10));
                Iterator it = ((Iterable) points).iterator();
                while (it.hasNext()) {
                    long bandColor = l1.b1_2.b(stats.bandAt((int) ((Number) it.next()).floatValue()).color);
                    arrayList.add(new l1.z0_2(bandColor));
                }
                // Weekday names replace the labels only for WEEK with exactly 7 points; a WEEK
                // series of 6 points, like any other non-DAY period, keeps statusSeries.labels.
                chart.DistLegend.draw((List) points, arrayList, period == app.activity.Period.WEEK && ((List) statusSeries.chart).size() == 7 ? listWeekdayNames : statusSeries.labels,
                        androidx.compose.foundation.layout.f_2.h(androidx.compose.foundation.layout.g_2.c(androidx.compose.foundation.layout.g_2.b(modifierCompanion,
                        1.0F), 200), 0.0F, 14, 0.0F, 0.0F, 13), composer, 3072);
                composer.B();
            }
            // A single composer.H matches the one column setup above.
            composer.H();
        }
        return vf.s_2.a;
    }
}
