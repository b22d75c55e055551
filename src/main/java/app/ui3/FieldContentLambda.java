/*
 * Adapts a two-argument callback to showHint: each invoke casts the first argument to the Composer
 * and passes the stored label and modifier with flag value 1.
 */
package app.ui3;

import jg.Function2;
import e1.Modifier;
import s0.Composer;
import c0.ChangedFlags;
import vf.Unit;

public final class FieldContentLambda implements Function2 {

    public final String $label;
    public final Modifier $style;
    public FieldContentLambda(String label, Modifier modifier, int i) {
        this.$label = label;
        this.$style = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        HintTextDrawer.showHint(this.$label, this.$style, (Composer) obj, ChangedFlags.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
