/*
 * Recomposes ActivityOverview with the captured onPrev, onNext, modifier and description whenever
 * it is invoked.
 */
package app.health.ui;

import kotlin.jvm.functions.Function1;

public final class PeriodHeader implements functions.Function2 {
    public final Function1 onPrev;
    public final Function1 onNext;
    public final ui.Modifier modifier;
    public final String description;

    public PeriodHeader(Function1 onPrev, Function1 onNext, ui.Modifier modifier, String description, int changed) {
        this.onPrev = onPrev;
        this.onNext = onNext;
        this.modifier = modifier;
        this.description = description;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        runtime.Composer composer = (runtime.Composer) p0;
        // Flags are derived from the fixed value 385 on each call. The changed argument of the
        // constructor is not stored, and p1 is not read.
        int flags = support.RecomposeFlags.updateChangedFlags(385);
        ActivityOverviewKt.ActivityOverview(onPrev, onNext, modifier, description, composer, flags);
        return lang.Unit.INSTANCE;
    }
}
