/*
 * Forwards a composition call to ComposableWrappersKt.renderBanner with the captured color,
 * modifier and dirty flags.
 */
package app.memo.ui2;

import c0.ChangedFlags;
import e1.Modifier;
import jg.TwoArgFunction;
import s0.Composer;
import vf.Unit;

public final class ComposeSurfaceContent implements TwoArgFunction {
    public final long $color;
    public final Modifier $modifier;
    public final int $$dirty;

    public ComposeSurfaceContent(long j, Modifier modifier, int i) {
        this.$color = j;
        this.$modifier = modifier;
        this.$$dirty = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The captured flags are OR-ed with 1 before ChangedFlags.update, so a stored 0b0110
        // becomes 0b0111. The Integer passed by the caller plays no part.
        int c = ChangedFlags.update(this.$$dirty | 1);
        ComposableWrappersKt.renderBanner(this.$color, this.$modifier, composer, c);
        return Unit.INSTANCE;
    }
}
