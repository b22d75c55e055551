/*
 * Builds a pull-to-refresh container. Content remembers a PullToRefreshState and hands enabled,
 * onRefresh, the modifier and that state to PullRefresh.PullToRefreshBox. It also passes two
 * remembered lambdas, one drawing the indicator and one running the caller's content. The flags
 * argument marks parameters the caller left at their defaults. After the group ends, a
 * PullRefreshWrapper holding every argument is registered so the runtime can restart Content;
 * showPullRefresh only forwards to Content.
 */
package app.dialog;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import pullrefresh.PullRefresh;
import androidx.compose.material3.pulltorefresh.PullToRefreshKt;
import androidx.compose.material3.pulltorefresh.PullToRefreshState;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.ui.Modifier;

/** 下拉刷新容器：可保存的刷新状态 + 指示器 + 内容槽，刷新动作由调用方传入。 */
public final class PullRefreshScreen {

    public static final void Content(
            boolean enabled, Function0 onRefresh, Modifier modifier,
            ComposableLambda content, Composer composer, int changed, int flags) {
        Intrinsics.checkNotNullParameter(onRefresh, "onRefresh");
        Composer restartComposer = composer.startRestartGroup(1475066115);
        // Each parameter gets a value in its own slot, enabled 4 or 2 and onRefresh 32 or 16,
        // where the larger value means it changed since the last composition.
        int dirty = (restartComposer.changed(enabled) ? 4 : 2) | changed | (restartComposer.changedInstance(onRefresh) ? 32 : 16);
        // Bit 4 of flags means the caller omitted modifier; its slot is then marked static (384)
        // instead of being compared, and 256 or 128 is used only when the caller gave no state for
        // it.
        if ((flags & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= restartComposer.changed(modifier) ? 256 : 128;
        }
        // 1171 masks the force bit plus the low bit of each of the four parameter slots (1 + 2 +
        // 16 + 128 + 1024). Only a reading of 1170, meaning every parameter is the same and there
        // is no force, lets the composer skip.
        if (((dirty & 1171) != 1170) || !restartComposer.getSkipping()) {
            if ((flags & 4) != 0) {
                // 未传 modifier 时使用默认值
                modifier = Modifier.Companion;
            }
            // The state is remembered, so the same instance drives both the box and the indicator
            // lambda across recompositions.
            PullToRefreshState pullToRefreshState = PullToRefreshKt.rememberPullToRefreshState(restartComposer, 0);
            // The enabled, onRefresh and modifier slots (masks 14, 112, 896) are passed on as
            // computed here, combined with a constant for the remaining slots.
            PullRefresh.PullToRefreshBox(enabled, onRefresh, modifier, pullToRefreshState, null, ComposableLambdaKt.rememberComposableLambda(-2026171556, true, new PullRefreshContent(pullToRefreshState, enabled), restartComposer, 0), ComposableLambdaKt.rememberComposableLambda(1566199901, true, new PullRefreshIndicator(content), restartComposer, 0), restartComposer, (dirty & 14) | 1769472 | (dirty & 112) | (dirty & 896));
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope operationsForEnd = restartComposer.endRestartGroup();
        if (operationsForEnd != null) {
            // The wrapper stores the caller's original changed value and flags, not dirty, so a
            // restart redoes the comparisons.
            operationsForEnd.updateScope(new PullRefreshWrapper(enabled, onRefresh, modifier, content, changed, flags));
        }
    }

    /** The name the pull-to-refresh callers use (health, memo, sleep tab): the same container as Content. */
    public static final void showPullRefresh(
            boolean enabled, Function0 onRefresh, Modifier modifier,
            ComposableLambda content, Composer composer, int changed, int flags) {
        // Same arguments, same order, nothing added.
        Content(enabled, onRefresh, modifier, content, composer, changed, flags);
    }
}
