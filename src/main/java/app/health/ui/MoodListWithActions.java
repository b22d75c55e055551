/*
 * Passes the stored mood list and selection callback to MoodComposablesKt.MoodRecordList with the
 * composer it is invoked with.
 */
package app.health.ui;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class MoodListWithActions implements functions.Function2 {
    public final List moods;
    public final Function1 onMoodSelected;

    public MoodListWithActions(int changedFlags, List moods, Function1 onMoodSelected) {
        this.moods = moods;
        this.onMoodSelected = onMoodSelected;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        runtime.Composer composer = (runtime.Composer) o;
        ((Integer) o1).getClass();
        // Always passes 1 through updateChangedFlags; the constructor's changedFlags argument is
        // ignored, and the Integer argument is only checked for null.
        int changed = helpers.ChangedFlags.updateChangedFlags(1);
        MoodComposablesKt.MoodRecordList(moods, onMoodSelected, composer, changed);
        return core.Unit.INSTANCE;
    }
}
