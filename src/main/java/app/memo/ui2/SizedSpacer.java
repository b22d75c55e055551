/*
 * Forwards a composition call to ExportComposablesKt.ExportRing with the captured float.
 */
package app.memo.ui2;

import c0.ChangedFlags;
import jg.TwoArgFunction;
import s0.Composer;
import vf.Unit;

public final class SizedSpacer implements TwoArgFunction {
    public final float $height;

    public SizedSpacer(int i, float f) {
        this.$height = f;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The flags passed on are always ChangedFlags.update(1), independent of both the
        // constructor's int and the caller's Integer.
        int c = ChangedFlags.update(1);
        ExportComposablesKt.ExportRing(this.$height, composer, c);
        return Unit.INSTANCE;
    }
}
