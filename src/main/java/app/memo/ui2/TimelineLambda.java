/*
 * Stores a color, a selected flag, a Modifier and a size, and forwards them with the Composer to
 * ComposableWrappersKt.renderProgressBar.
 */
package app.memo.ui2;

import functions.Function2;
import lang.Unit;
import modifier.Modifier;
import recomposition.ChangedFlags;
import state.Composer;

public final class TimelineLambda implements Function2 {
    public final long color;
    public final boolean selected;
    public final Modifier label;
    public final float size;
    public final int changeMask;

    public TimelineLambda(long color, boolean selected, Modifier modifier, float size, int changeMask) {
        this.color = color;
        this.selected = selected;
        this.label = modifier;
        this.size = size;
        this.changeMask = changeMask;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        ((Number) obj2).intValue();
        int $dirty = this.changeMask;
        // The stored changeMask is ORed with 1 before ChangedFlags.changed, so a mask of 4 becomes
        // 5. The int that invoke receives has no effect.
        ComposableWrappersKt.renderProgressBar(this.color, this.selected, this.label, this.size, $composer, ChangedFlags.changed($dirty | 1));
        return Unit.INSTANCE;
    }
}
