/*
 * Each call of j replays MetricDetailScreenKt.showMetricDay with seven stored values, the composer
 * passed in, and a flags value derived from the stored flags.
 */
package app.health.ui;

import app.activity.DetailModel;
import app.activity.Period;
import app.activity.PeriodSource;

import java.util.Calendar;

public final class MetricDetailContent implements jg.o_2 {
    public final Calendar calendar;
    public final boolean enabled;
    public final PeriodSource filter;
    public final int flags;
    public final Period range;
    public final long sinceMillis;
    public final DetailModel summary;
    public final String title;

    public MetricDetailContent(String str, DetailModel detailModel, PeriodSource periodSource, Period period, Calendar calendar, boolean z, long j, int i) {
        this.title = str;
        this.summary = detailModel;
        this.filter = periodSource;
        this.range = period;
        this.calendar = calendar;
        this.enabled = z;
        this.sinceMillis = j;
        this.flags = i;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // The incoming flags are only unboxed and then discarded. What is forwarded is
        // c0.k_2.c(flags | 1), so a stored 6 is sent as c0.k_2.c(7).
        int iC = c0.k_2.c(this.flags | 1);
        MetricDetailScreenKt.showMetricDay(this.title, this.summary, this.filter, this.range, this.calendar, this.enabled, this.sinceMillis, (s0.m_2) obj, iC);
        return vf.s_2.a;
    }
}
