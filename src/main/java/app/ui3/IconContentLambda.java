/*
 * Adapts a two-argument callback to drawCenterLongBar, passing the stored tint and modifier with
 * the Composer taken from the first argument.
 */
package app.ui3;

import jg.Function2;
import e1.Modifier;
import s0.Composer;
import c0.ChangedFlags;
import vf.Unit;

public final class IconContentLambda implements Function2 {

    public final long $tint;
    public final Modifier $style;
    public final int $size;

    public IconContentLambda(long tint, Modifier modifier, int size) {
        this.$tint = tint;
        this.$style = modifier;
        this.$size = size;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The stored $size is OR-ed with 1 before updateChangedFlags, so bit 0 is set whatever it
        // held: 6 becomes 7.
        ComposeUtilsKt.drawCenterLongBar(this.$tint, this.$style, (Composer) obj, ChangedFlags.updateChangedFlags(this.$size | 1));
        return Unit.INSTANCE;
    }
}
