/*
 * Recomposition callback that redraws SleepScreenKt.showMetricRow with the stored state and
 * modifier.
 */
package app.main.ui2;

import app.activity.SleepKv;
import e1.Modifier;
import jg.Function2;
import s0.Composer;
import vf.Unit;

public final class ContentLambda implements Function2 {
    public final Modifier modifier;
    public final SleepKv state;

    /**
     * The int argument is not stored; only the state and the modifier are kept.
     */
    public ContentLambda(SleepKv sleepKv, Modifier modifier, int n) {
        this.state = sleepKv;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        object = (Composer)object;
        ((Integer)object2).intValue();
        // The incoming Integer is read but ignored, so the value passed on is always c0.k_2.c(1).
        int changed = c0.k_2.c(1);
        SleepScreenKt.showMetricRow(this.state, this.modifier, (Composer)object, changed);
        return Unit.INSTANCE;
    }
}
