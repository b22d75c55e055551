/*
 * Replays a drawProgressBar call with the stored index and text as a two-argument composable
 * function.
 */
package app.ble.firmware;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SectionHeaderContent implements Function2 {
    public final int index;
    public final String text;

    public SectionHeaderContent(String text_, int index_, int flags_) {
        index = index_;
        text = text_;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer)arg1;
        int flags = (Integer)arg2;
        // The flags passed on come from the constant 1, independent of arg2 and of the third
        // constructor argument.
        int updated = RecomposeScopeImplKt.updateChangedFlags(1);
        FirmwareUpgradeUiKt.drawProgressBar(index, text, composer, updated);
        return Unit.INSTANCE;
    }
}
