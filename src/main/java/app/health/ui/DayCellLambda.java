/*
 * Holds the arguments for one StatusDetailScreenKt.ChartSection call and repeats that call each
 * time j is invoked with a composer.
 */
package app.health.ui;

import app.activity.Period;
import app.activity.StatusDetailModel;
import app.activity.StatusSeries;

public final class DayCellLambda implements jg.o_2 {
    public final StatusDetailModel day;
    public final Period period;
    public final StatusSeries style;
    public final long timeMillis;
    public final int flags;

    public DayCellLambda(StatusDetailModel statusDetailModel, Period period, StatusSeries statusSeries, long j, int i) {
        this.day = statusDetailModel;
        this.period = period;
        this.style = statusSeries;
        this.timeMillis = j;
        this.flags = i;
    }

    @Override
    public final Object j(Object composerObj, Object changedObj) {
        ((Integer) changedObj).intValue();
        int i = this.flags;
        // The incoming changed value is unboxed and dropped. ChartSection instead gets the stored
        // flags with bit 1 set before c0.k_2.c, so stored flags 4 become 5.
        StatusDetailScreenKt.ChartSection(this.day, this.period, this.style, this.timeMillis, (s0.m_2) composerObj, c0.k_2.c(i | 1));
        return vf.s_2.a;
    }
}
