/*
 * Replays renderTintedIcon with the tint, modifier and changed flags captured at construction. The
 * changed argument passed to invoke is not used.
 */
package app.memo.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TintedIconContent implements Function2 {
    public final int $$changed;
    public final Modifier $modifier;
    public final long $tint;

    public TintedIconContent(long tint, Modifier modifier, int changed) {
        this.$tint = tint;
        this.$modifier = modifier;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // OR-ing in 1 sets bit 0 before updateChangedFlags. A set bit 0 fails the 19-versus-18
        // skip test seen in the icon classes.
        ComposableWrappersKt.renderTintedIcon(this.$tint, this.$modifier, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
