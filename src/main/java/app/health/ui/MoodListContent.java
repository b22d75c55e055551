/*
 * Passes the stored mood list to MetricDetailScreenKt.showStatsRow with the composer it is invoked
 * with.
 */
package app.health.ui;

import java.util.List;

public final class MoodListContent implements functions.Function2 {
    public final List moods;

    public MoodListContent(int changedFlags, List moods) {
        this.moods = moods;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        runtime.Composer composer = (runtime.Composer) o;
        ((Integer) o1).getClass();
        // Always passes 1 through updateChangedFlags; the constructor's flag argument is not
        // stored.
        int changed = helpers.ChangedFlags.updateChangedFlags(1);
        MetricDetailScreenKt.showStatsRow(moods, composer, changed);
        return core.Unit.INSTANCE;
    }
}
