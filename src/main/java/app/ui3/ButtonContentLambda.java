/*
 * Adapts a two-argument callback to a Banner call: each invoke casts the first argument to the
 * Composer and passes the stored click handler with flag value 1.
 */
package app.ui3;

import jg.Function0;
import jg.Function2;
import s0.Composer;
import c0.ChangedFlags;
import vf.Unit;

public final class ButtonContentLambda implements Function2 {

    public final Function0 $onClick;

    public ButtonContentLambda(int i, Function0 onClick) {
        this.$onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MemoSheetComponents.Banner(this.$onClick, (Composer) obj, ChangedFlags.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
