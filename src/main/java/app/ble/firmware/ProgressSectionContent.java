/*
 * Stores every argument of a drawStatusText call so the call can be replayed later as a
 * two-argument composable function, taking only the composer from the caller.
 */
package app.ble.firmware;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProgressSectionContent implements Function2 {
    public final BoxScope scope;
    public final String title;
    public final long color;
    public final float totalWidth;
    public final float filledWidth;
    public final boolean enabled;
    /**
     * The flags of the original call, used again when the call is replayed.
     */
    public final int changed;

    public ProgressSectionContent(BoxScope scope_, String title_, long color_, float totalWidth_, float filledWidth_, boolean enabled_, int changed_) {
        scope = scope_;
        title = title_;
        color = color_;
        totalWidth = totalWidth_;
        filledWidth = filledWidth_;
        enabled = enabled_;
        changed = changed_;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer)arg1;
        int mask = (Integer)arg2;
        // The lowest bit is set on the stored flags before updateChangedFlags, so the replay
        // derives its flags from the original call rather than from arg2.
        int flags = changed | 1;
        int updated = RecomposeScopeImplKt.updateChangedFlags(flags);
        FirmwareUpgradeUiKt.drawStatusText(scope, title, color, totalWidth, filledWidth, enabled, composer, ((int)updated));
        return Unit.INSTANCE;
    }
}
