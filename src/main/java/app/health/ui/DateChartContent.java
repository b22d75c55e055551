/*
 * Supplies one chart page per Calendar: invoke hands its three arguments to d, which calls
 * showMetricDay with the stored title, metric, repository, flag and timestamp plus the page
 * calendar.
 */
package app.health.ui;

import java.util.Calendar;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import app.activity.MetricDefinition;
import app.activity.Period;
import app.activity.StableState;

public final class DateChartContent implements Function3 {
        public final String title;
        public final MetricDefinition metric;
        public final StableState repository;
        public final boolean metricsEnabled;
        public final long timestamp;
        public final s0.s1_2 rangeState;

        public DateChartContent(String str, MetricDefinition metric, StableState stableState, boolean metricsEnabled, long timestamp, s0.s1_2 rangeState) {
            this.title = str;
            this.metric = metric;
            this.repository = stableState;
            this.metricsEnabled = metricsEnabled;
            this.timestamp = timestamp;
            this.rangeState = rangeState;
        }

        @Override
        public final Object invoke(Object calendarArg, Object composerArg, Object changedArg) {
            return d(calendarArg, composerArg, changedArg);
        }

        public final Object d(Object calendarArg, Object composerArg, Object changedArg) {
            Calendar calendar = (Calendar) calendarArg;
            s0.m_2 composer = (s0.m_2) composerArg;
            int i = (Integer) changedArg;
            Intrinsics.checkNotNullParameter(calendar, "pageCal");
            // rangeState is read on every call, so each page uses the period held at that moment,
            // not one fixed at construction. The last argument keeps bits 1 to 3 of changedArg
            // moved to bits 13 to 15: changedArg 6 gives (6 << 12) & 57344 = 24576.
            MetricDetailScreenKt.showMetricDay(title, metric, repository, (Period) rangeState.getValue(), calendar, metricsEnabled, timestamp, composer, (i << 12) & 57344);
            return vf.s_2.a;
        }
    }
