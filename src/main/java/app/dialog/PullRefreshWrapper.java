/*
 * Serves as the restart entry for PullRefreshScreen.Content. When the screen's scope must
 * recompose, the runtime calls it with a composer, and it replays the captured enabled flag,
 * refresh callback, modifier, content and defaults flags. The incoming int is only unboxed, which
 * throws if it is null.
 */
package app.dialog;

import kotlin.Unit;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

/** PullRefreshScreen 的重组入口。 */
public final class PullRefreshWrapper implements Function2 {
    public final boolean enabled;
    public final Function0 onRefresh;
    public final Modifier modifier;
    public final ComposableLambda content;
    public final int changed;
    public final int flags;

    public PullRefreshWrapper(boolean enabled, Function0 onRefresh, Modifier modifier, ComposableLambda content, int changed, int flags) {
        this.enabled = enabled;
        this.onRefresh = onRefresh;
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // ORs in bit 0, the bit Content's skip test treats as forcing recomposition, before
        // updateChangedFlags adjusts the stored flags for reuse.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        PullRefreshScreen.Content(this.enabled, this.onRefresh, this.modifier, this.content, composer, updatedChanged, this.flags);
        return Unit.INSTANCE;
    }
}
