/*
 * Stores the five arguments of SleepScreenKt.showCalendar plus a changed value, and j replays that
 * call. j casts its first argument to s0.m_2 and unboxes the second only for the cast, which
 * throws on a wrong type.
 */
package app.main.ui2;

import java.util.List;

import app.activity.SleepSource;

public final class ForecastSectionRenderer implements jg.o_2 {
    public final SleepSource $src;
    public final boolean $showDetails;
    public final boolean $compact;
    public final jg.a_2 $onItemClick;
    public final List $items;
    public final int $$changed;

    public ForecastSectionRenderer(SleepSource sleepSource, boolean showDetails, boolean compact, jg.a_2 onItemClick, List items, int changed) {
        this.$src = sleepSource;
        this.$showDetails = showDetails;
        this.$compact = compact;
        this.$onItemClick = onItemClick;
        this.$items = items;
        this.$$changed = changed;
    }

    @Override
    public final Object j(Object composerArg, Object changedArg) {
        s0.m_2 composer = (s0.m_2) composerArg;
        ((Integer) changedArg).getClass();
        // OR-ing 1 sets the lowest bit of the stored value before c0.k_2.c sees it. For example, a
        // stored 6 becomes 7, and a stored 7 stays 7.
        int updatedChanged = c0.k_2.c(this.$$changed | 1);
        SleepScreenKt.showCalendar(this.$src, this.$showDetails, this.$compact, this.$onItemClick, this.$items, composer, updatedChanged);
        return vf.Unit.a;
    }
}
