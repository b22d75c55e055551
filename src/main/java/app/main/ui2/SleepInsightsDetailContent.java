/*
 * Holds the nine arguments of SleepScreenKt.showTravelSummary plus a changed value, and j replays
 * that call with them. The call passes its first argument cast to s0.m_2 and c0.k_2.c applied to
 * the stored value with the lowest bit set. The callbacks and chart data are passed through
 * exactly as the constructor received them.
 */
package app.main.ui2;

import java.util.List;

import app.activity.SleepDay;

import chart.DistZoom;

import kotlin.jvm.functions.Function1;

public final class SleepInsightsDetailContent implements jg.o_2 {
    public final SleepDay $src;
    public final List $entries;
    public final String $title;
    public final int $titleColor;
    public final Function1 $onTitleClick;
    public final int $padding;
    public final Function1 $onIconClick;
    public final DistZoom $chartData;
    public final Function1 $onTravelClick;
    public final int $$changed;

    public SleepInsightsDetailContent(SleepDay sleepDay, List entries, String title, int titleColor, Function1 onTitleClick, int padding, Function1 onIconClick, DistZoom chartData, Function1 onTravelClick, int changed) {
        this.$src = sleepDay;
        this.$entries = entries;
        this.$title = title;
        this.$titleColor = titleColor;
        this.$onTitleClick = onTitleClick;
        this.$padding = padding;
        this.$onIconClick = onIconClick;
        this.$chartData = chartData;
        this.$onTravelClick = onTravelClick;
        this.$$changed = changed;
    }

    @Override
    public final Object j(Object composerArg, Object changedArg) {
        s0.m_2 composer = (s0.m_2) composerArg;
        ((Integer) changedArg).intValue();
        // With a stored value of 0 the argument to c is 1, and with 4 it is 5. Bits already set
        // are kept.
        int updatedChanged = c0.k_2.c(this.$$changed | 1);
        SleepScreenKt.showTravelSummary(this.$src, this.$entries, this.$title, this.$titleColor, this.$onTitleClick, this.$padding, this.$onIconClick, this.$chartData, this.$onTravelClick, composer, updatedChanged);
        return vf.Unit.a;
    }
}
