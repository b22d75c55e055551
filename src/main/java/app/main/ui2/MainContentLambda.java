/*
 * Recomposition callback that redraws SleepScreenKt.showSleepEntry from the stored category,
 * enabled flag, modifier and click action.
 */
package app.main.ui2;

import app.activity.SleepCategory;
import e1.Modifier;
import jg.Function0;
import jg.Function2;
import s0.Composer;
import vf.Unit;

public final class MainContentLambda implements Function2 {
    public final SleepCategory contentState;
    public final boolean enabled;
    public final Modifier modifier;
    public final Function0 onClick;

    /**
     * The trailing int is dropped, so nothing from it reaches the redraw.
     */
    public MainContentLambda(SleepCategory sleepCategory, boolean bl, Modifier modifier, Function0 function0, int n) {
        this.contentState = sleepCategory;
        this.enabled = bl;
        this.modifier = modifier;
        this.onClick = function0;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        object = (Composer)object;
        ((Integer)object2).intValue();
        // Both the incoming Integer and the constructor's int are ignored; the value passed on is
        // always c0.k_2.c(1).
        int changed = c0.k_2.c(1);
        SleepScreenKt.showSleepEntry(this.contentState, this.enabled, this.modifier, this.onClick, (Composer)object, changed);
        return Unit.INSTANCE;
    }
}
