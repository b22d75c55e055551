/*
 * Recomposition callback that redraws SleepScreenKt.showSleepScreen with the stored modifier.
 */
package app.main.ui2;

import e1.Modifier;
import jg.Function2;
import s0.Composer;
import vf.Unit;

public final class RenderLambda implements Function2 {
    public final Modifier modifier;

    /**
     * The int argument is not kept, so the changed value below never depends on it.
     */
    public RenderLambda(Modifier modifier, int n) {
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        object = (Composer)object;
        ((Integer)object2).intValue();
        // Always c0.k_2.c(1), whatever Integer the composer passes in.
        int changed = c0.k_2.c(1);
        SleepScreenKt.showSleepScreen(this.modifier, (Composer)object, changed);
        return Unit.INSTANCE;
    }
}
