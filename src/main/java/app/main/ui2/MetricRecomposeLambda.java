/*
 * Calls SleepScreenKt.showMetricDetail with the stored SleepKv and modifier on the Composer it
 * receives, using c0.k_2.c(1) as the changed argument and ignoring the Integer argument.
 */
package app.main.ui2;

import app.activity.SleepKv;
import e1.Modifier;
import jg.Function2;
import s0.Composer;
import vf.Unit;

public final class MetricRecomposeLambda implements Function2 {
    public final SleepKv kv;
    public final Modifier modifier;

    public MetricRecomposeLambda(SleepKv sleepKv, Modifier modifier, int i) {
        this.kv = sleepKv;
        this.modifier = modifier;
    }

    @Override // jg.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        int changed = c0.k_2.c(1);
        SleepScreenKt.showMetricDetail(this.kv, this.modifier, (Composer) obj, changed);
        return Unit.INSTANCE;
    }
}
