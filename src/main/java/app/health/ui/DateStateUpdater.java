/*
 * Each b() call stores dataSource.currentCalendar() into valueState, so the calendar is fetched at
 * call time rather than when the updater is built.
 */
package app.health.ui;

import app.activity.DailyStatsProvider;

public final class DateStateUpdater implements jg.a_2 {
    public final DailyStatsProvider dataSource;
    public final s0.s1_2 valueState;

    public DateStateUpdater(DailyStatsProvider dailyStatsProvider, s0.s1_2 valueState) {
        this.dataSource = dailyStatsProvider;
        this.valueState = valueState;
    }

    @Override
    public final Object b() {
        this.valueState.setValue(this.dataSource.currentCalendar());
        return vf.s_2.a;
    }
}
