/*
 * Draws one metric's chart section: a title, then either a single line chart or per-entry range
 * bars, with a blood-pressure legend under the chart when the key is bloodPressure and a
 * placeholder when there is nothing to plot. isCompact and the repository's answers choose the
 * path, and all output is produced inside j between composer.t() and composer.H(). Each branch
 * wraps its output in composer.J and composer.B calls, and every path calls B as often as J.
 */
package app.health.ui;

import d2.g0_2$a;
import d2.g_2$a_2$a;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

import app.activity.ActivityFormat;
import app.activity.CalendarUtils;
import app.activity.DayRange;
import app.activity.MetricDefinition;
import app.activity.Period;
import app.activity.PeriodSource;
import app.activity.StableState;
import chart.ChartLabelsKt;
import chart.LineChartKt2;
import chart.RefBand;
import chart.YAxis;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import theme.ThemeColors;
import theme.ThemeProvider;

/**
 * All fields are fixed at construction; period is read only when isCompact is false, while
 * startTime goes unchanged to every chart and legend call.
 */
public final class MetricChartContent implements jg.o_2 {
        public final MetricDefinition metric;
        public final String metricKey;
        public final boolean isCompact;
        public final StableState repository;
        public final Calendar day;
        public final Period period;
        public final long startTime;
        public final boolean showDetails;

        public MetricChartContent(MetricDefinition metric, String str, boolean isCompact, StableState stableState, Calendar calendar, Period period, long startTime, boolean showDetails) {
            this.metric = metric;
            this.metricKey = str;
            this.isCompact = isCompact;
            this.repository = stableState;
            this.day = calendar;
            this.period = period;
            this.startTime = startTime;
            this.showDetails = showDetails;
        }

        @Override
        public final Object j(Object composerArg, Object changedArg) {
            RefBand refBand;
            s0.m_2 composer = (s0.m_2) composerArg;
            // Only the low two bits of changedArg are tested: when they equal 2 and composer.u()
            // is true, just composer.w() runs and no title or chart is emitted.
            if ((((Integer) changedArg).intValue() & 3) == 2 && composer.u()) {
                composer.w();
            } else {
                z.q_2 columnPolicy = z.o_2.a(z.b_2.b, e1.b_2.a_2.m, composer, 0);
                int hash = composer.E();
                s0.e2_2 csl = composer.z();
                e1.h_2.a_2 modifierCompanion = e1.h_2.a_2.a;
                e1.h_2 modifier = e1.g_2.c(modifierCompanion, composer);
                d2.g_2.a_5.getClass();
                g0_2$a nodeFactory = d2.g_2.a_2.b_5;
                // If composer.v() returns null, s0.j_2.a() is called and the throw null after it
                // raises a NullPointerException should it return, so nothing further is emitted.
                if (composer.v() == null) {
                    s0.j_2.a();
                    throw null;
                }
                composer.t();
                // composer.m() decides whether nodeFactory goes to f or A() is called; the
                // property writes that follow run on both paths.
                if (composer.m()) {
                    composer.f(nodeFactory);
                } else {
                    composer.A();
                }
                s0.f4_2.a(columnPolicy, d2.g_2.a_2.f, composer);
                s0.f4_2.a(csl, d2.g_2.a_2.e_4, composer);
                g_2$a_2$a setCompositeHash = d2.g_2.a_2.g;
                // The hash read at the start from composer.E() is written only when composer.m()
                // is true or composer.g() holds a different value.
                if (composer.m() || !Intrinsics.areEqual(composer.g(), hash)) {
                    l1.m1_2.b(hash, composer, hash, setCompositeHash);
                }
                s0.f4_2.a(modifier, d2.g_2.a_2.d_4, composer);
                String title = metric.title;
                // The title is metric.title at size 16 with the text color from
                // ThemeProvider.colorsLocal; it is drawn before any check for data, so it shows
                // even above the placeholder.
                long fontSize = c0.l1_2.c(16);
                r2.p_2 fontWeight = r2.p_2.k;
                long textColor = ((ThemeColors) composer.n(ThemeProvider.colorsLocal)).text;
                o0.h5_2.b(title, null, textColor, fontSize, fontWeight, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
                // refBand is chosen once from the key and reaches both chart paths: spo2 gets 95
                // to 100, skinTemp 35 to 36.9, and every other key null.
                if (Intrinsics.areEqual(metricKey, "spo2")) {
                    refBand = new RefBand(95.0f, 100.0f);
                } else if (Intrinsics.areEqual(metricKey, "skinTemp")) {
                    refBand = new RefBand(35.0f, 36.9f);
                } else {
                    refBand = null;
                }
                PeriodSource periodSource;
                // Compact mode asks for one day's stats; otherwise the summary for period and day
                // is tried. The next check treats a null differently: compact shows the
                // placeholder, while a non-compact null summary falls through to the per-entry bar
                // path built from periodPoints.
                if (isCompact) {
                    periodSource = repository.dayStats(day);
                } else {
                    periodSource = repository.summaryFor(period, day);
                }
                long startTime = this.startTime;
                if (isCompact || periodSource != null) {
                    // Matching pairs here: a drawn chart adds two inner J/B pairs, the placeholder
                    // one, and the outer B after both closes this J.
                    composer.J(-1720290492);
                    if (periodSource != null) {
                        ArrayList chart = periodSource.chart;
                        composer.J(-1720252858);
                        List<Float> chart2 = periodSource.chart2;
                        List<String> labels = periodSource.labels;
                        // contains is true only for heart, hrv and spo2 and becomes LineChart's
                        // sixth argument.
                        boolean contains = wf.o_2.H(new String[] { "heart", "hrv", "spo2" }).contains(metricKey);
                        List<Float> secondSeries = periodSource.chart2;
                        // The axis spans both series. A null chart2 is replaced by CollectionsKt.emptyList() so
                        // that the first series still sizes it.
                        YAxis yAxis = MetricDetailScreenKt.chartAxisRange(metricKey, wf.u_2.X(chart, secondSeries == null ? CollectionsKt.emptyList() : secondSeries));
                        ArrayList xFractions = periodSource.xFractions;
                        ArrayList yFractions = periodSource.yFractions;
                        e1.h_2 modifierH = androidx.compose.foundation.layout.f_2.h(androidx.compose.foundation.layout.g_2.c(androidx.compose.foundation.layout.g_2.b(modifierCompanion,
                                1.0F), 200), 0.0F, 12, 0.0F, 0.0F, 13);
                        LineChartKt2.LineChart(chart, startTime, modifierH, labels, chart2, contains, yAxis, refBand, null, xFractions, yFractions, composer, 384, 1792);
                        // The legend follows the line chart only for bloodPressure; the other
                        // branch still calls J with its own key so the two B calls below stay
                        // matched.
                        if (Intrinsics.areEqual(metricKey, "bloodPressure")) {
                            composer.J(-332566316);
                            MetricDetailScreenKt.showBloodPressureLegend(startTime, composer, 0);
                        } else {
                            composer.J(-1730399778);
                        }
                        composer.B();
                        composer.B();
                    } else {
                        composer.J(-1719576066);
                        MetricDetailScreenKt.showNoDataPlaceholder(0, composer);
                        composer.B();
                    }
                    composer.B();

                } else {
                    composer.J(-1719443293);
                    // list2 may hold null entries; the scan stops at the first non-null one, so an
                    // empty list or a list of only nulls gets the placeholder.
                    ArrayList list2 = repository.periodPoints(period, day);
                    boolean hasPoint = false;
                    for (Object point : list2) {
                        if (point != null) {
                            hasPoint = true;
                            break;
                        }
                    }
                    if (!hasPoint) {
                        composer.J(-1718051362);
                        MetricDetailScreenKt.showNoDataPlaceholder(0, composer);
                        composer.B();
                    } else {
                        composer.J(-1719339350);
                        // ranges keeps list2's length and order: a null entry stays null instead
                        // of being dropped, so position i still matches the month label built from
                        // index i.
                        ArrayList ranges = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list2, 10));
                        Iterator rangeIterator = list2.iterator();
                        while (rangeIterator.hasNext()) {
                            DayRange it = (DayRange) rangeIterator.next();
                            ranges.add(it != null ? new float[]{it.cMin, it.cMax} : null);
                        }
                        ArrayList systolicRange;
                        // Only bloodPressure gets a second pair per entry: cMaxSys, or cMin when
                        // absent, then cMaxDia, or cMax when absent. For cMin 70, cMax 120,
                        // cMaxSys null and cMaxDia 85 the pair is [70, 85]; null entries stay
                        // null.
                        if (Intrinsics.areEqual(metricKey, "bloodPressure")) {
                            systolicRange = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list2, 10));
                            Iterator systolicIterator = list2.iterator();
                            while (systolicIterator.hasNext()) {
                                DayRange it = (DayRange) systolicIterator.next();
                                float[] array = null;
                                if (it != null) {
                                    Float maxSys = it.cMaxSys;
                                    float value = maxSys != null ? maxSys.floatValue() : it.cMin;
                                    Float maxDia = it.cMaxDia;
                                    float value2 = maxDia != null ? maxDia.floatValue() : it.cMax;
                                    array = new float[]{value, value2};
                                }
                                systolicRange.add(array);
                            }
                        } else {
                            systolicRange = null;
                        }
                        List labels2;
                        // Only WEEK uses weekday names; any other period takes the numbered path,
                        // whose labels come from list2's positions rather than from calendar
                        // dates.
                        if (period == Period.WEEK) {
                            labels2 = ActivityFormat.weekdayNames();
                        } else {
                            int count = list2.size();
                            ArrayList monthLabels = new ArrayList<>(count);
                            // For 7 entries only positions 0 and 6 are labeled, "1" and "7"; for
                            // 31 entries the labels are "1", "10", "20" and "31", the rest empty
                            // strings.
                            for (int index = 0; index < count; index++) {
                                // month view labels only the 1st, 10th, 20th and last day
                                monthLabels.add(index != 0 && index != 9 && index != 19 && index != list2.size() - 1 ? ""
                                        : String.valueOf(index + 1));
                            }
                            labels2 = monthLabels;
                        }
                        // destination holds formatShortDate of each Calendar from getWeekDays or
                        // getMonthDays of day and goes to drawChartLabels as its ninth argument;
                        // its length comes from CalendarUtils, not from list2.
                        ArrayList weeks = period == Period.WEEK ? CalendarUtils.getWeekDays(day) : CalendarUtils.getMonthDays(day);
                        ArrayList destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(weeks, 10));
                        Iterator weekIterator = weeks.iterator();
                        while (weekIterator.hasNext()) {
                            destination.add(CalendarUtils.formatShortDate((Calendar) weekIterator.next()));
                        }
                        ArrayList nonNullRanges = wf.u_2.E(list2);
                        // values2 is what chartAxisRange receives on this path; the loop reads
                        // only cMin and cMax of each element of nonNullRanges, never cMaxSys or
                        // cMaxDia.
                        ArrayList values2 = new ArrayList<>();
                        Iterator valueIterator = nonNullRanges.iterator();
                        while (valueIterator.hasNext()) {
                            Float[] srcArray = new Float[2];
                            DayRange it = (DayRange) valueIterator.next();
                            srcArray[0] = it.cMin;
                            srcArray[1] = it.cMax;
                            CollectionsKt.addAll(m2.h0_2.h(srcArray), values2);
                        }
                        YAxis yAxis = MetricDetailScreenKt.chartAxisRange(metricKey, values2);
                        e1.h_2 modifierH = androidx.compose.foundation.layout.f_2.h(androidx.compose.foundation.layout.g_2.c(androidx.compose.foundation.layout.g_2.b(modifierCompanion,
                                1.0F), 200), 0.0F, 14, 0.0F, 0.0F, 13);
                        ChartLabelsKt.drawChartLabels(startTime, ranges, labels2, yAxis, modifierH, systolicRange, showDetails, refBand, destination, composer, 24576);
                        if (Intrinsics.areEqual(metricKey, "bloodPressure")) {
                            composer.J(-332517132);
                            MetricDetailScreenKt.showBloodPressureLegend(startTime, composer, 0);
                        } else {
                            composer.J(-1730399778);
                        }
                        composer.B();
                        composer.B();
                    }
                    composer.B();
                }
                // composer.H() runs once, after every J/B pair has closed; anything added to this
                // layout belongs between composer.t() and this call.
                composer.H();
            }
            return vf.s_2.a;
        }
    }
