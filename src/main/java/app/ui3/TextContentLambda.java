/*
 * Adapts a two-argument callback to drawPlainLongBar, passing the stored color and modifier with
 * the Composer from the first argument and a fixed flag value of 55.
 */
package app.ui3;

import jg.Function2;
import e1.Modifier;
import s0.Composer;
import c0.ChangedFlags;
import vf.Unit;

public final class TextContentLambda implements Function2 {

    public final long $color;
    public final Modifier $style;
    public TextContentLambda(long color, Modifier modifier, int i) {
        this.$color = color;
        this.$style = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeUtilsKt.drawPlainLongBar(this.$color, this.$style, (Composer) obj, ChangedFlags.updateChangedFlags(55));
        return Unit.INSTANCE;
    }
}
