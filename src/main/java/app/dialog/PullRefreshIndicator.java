/*
 * Fills the content slot of the pull-to-refresh box by invoking the stored composable lambda with
 * the current composer. The box scope is only null-checked, and the slot recomposes unless the
 * runtime reports no change and allows skipping.
 */
package app.dialog;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.foundation.layout.BoxScope;

import androidx.compose.runtime.Composer;

/** PullToRefreshBox 的内容槽：原样调用传入的 slot。 */
public final class PullRefreshIndicator implements Function3 {


    public final ComposableLambda slot;

    public PullRefreshIndicator(ComposableLambda slot) {


        this.slot = slot;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BoxScope scope = (BoxScope) obj;
        Composer composer = (Composer) obj2;
        int changed = (Integer) obj3;
        Intrinsics.checkNotNullParameter(scope, "$this$PullToRefreshBox");
        if (((changed & 17) != 16) || !composer.getSkipping()) {
            // The slot receives changed flags of 0, so it makes its own skip decision from
            // scratch.
            Integer defaultChanged = 0;
            this.slot.invoke(composer, defaultChanged);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
