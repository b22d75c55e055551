/*
 * One composable slot class with two behaviours, chosen by the second constructor argument: 0
 * emits ExportComposablesKt.VerticalGap, and any other value emits
 * MemoScreensKt.showLoadingIndicator.
 */
package app.memo.ui2;

import c0.ChangedFlags;
import app.ui3.MemoScreensKt;
import jg.TwoArgFunction;
import s0.Composer;
import vf.Unit;

public final class SwitchableContent implements TwoArgFunction {
    public final int $opCode;

    public SwitchableContent(int i, int i2) {
        this.$opCode = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.$opCode;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Both branches pass the flags from ChangedFlags.update(1) ahead of the composer, and the
        // caller's Integer is not consulted.
        switch (i) {
            case 0:
                ExportComposablesKt.VerticalGap(ChangedFlags.update(1), composer);
                break;
            default:
                MemoScreensKt.showLoadingIndicator(ChangedFlags.update(1), composer);
                break;
        }
        return Unit.INSTANCE;
    }
}
