/*
 * Recomposition callback that replays SleepScreenKt.showMetricCard with the stored metric,
 * modifier and click action.
 */
package app.main.ui2;

import e1.Modifier;
import jg.Function0;
import jg.Function2;
import s0.Composer;
import vf.Unit;

public final class ModifierLambda implements Function2 {
    public final DiscMetric data;
    public final int flags;
    public final Modifier modifier;
    public final Function0 onClick;

    public ModifierLambda(DiscMetric discMetric, Modifier modifier, Function0 function0, int n) {
        this.data = discMetric;
        this.modifier = modifier;
        this.onClick = function0;
        this.flags = n;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        object = (Composer)object;
        ((Integer)object2).intValue();
        // Unlike the callbacks here that pass a constant, this one keeps the constructor's flags
        // and sets their low bit, so 4 becomes 5. The incoming Integer is unused.
        int changed = c0.k_2.c(this.flags | 1);
        SleepScreenKt.showMetricCard(this.data, this.modifier, this.onClick, (Composer)object, changed);
        return Unit.INSTANCE;
    }
}
