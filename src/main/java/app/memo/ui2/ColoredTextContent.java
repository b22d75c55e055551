/*
 * Restart lambda for renderSeparator. It keeps the color, modifier and caller flags, and on each
 * call it re-runs ComposableWrappersKt.renderSeparator with them and the given Composer.
 */
package app.memo.ui2;

import androidx.compose.runtime.RecomposeScopeImplKt;
import core.Unit;
import functions.Function2;
import runtime.Composer;
import ui.Modifier;

public final class ColoredTextContent implements Function2 {
    public final long color;
    public final Modifier modifier;
    public final int changed;

    public ColoredTextContent(long j, Modifier modifier, int i) {
        this.color = j;
        this.modifier = modifier;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The lowest bit is OR-ed in before updateChangedFlags, so stored 4 becomes 5. The flag
        // passed on each re-run always has that bit set.
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ComposableWrappersKt.renderSeparator(this.color, this.modifier, composer, iUpdateChangedFlags);
        return Unit.INSTANCE;
    }
}
