// Shim for the minified material3 call `pullrefresh.PullRefresh.PullToRefreshBox(refreshing, onRefresh, modifier, state,
// contentAlignment, indicator, content, composer, changed)`: hands straight on to
// androidx.compose.material3.pulltorefresh.PullToRefreshBox (R8 dropped the default mask; a null contentAlignment is
// the default, Alignment.TopStart).
package pullrefresh

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object PullRefresh {
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    @Composable
    fun PullToRefreshBox(
        isRefreshing: Boolean,
        onRefresh: () -> Unit,
        modifier: Modifier,
        state: PullToRefreshState,
        contentAlignment: Alignment?,
        indicator: Any,
        content: Any,
    ) {
        // Java hands in ComposableLambda instances (Function3<BoxScope, Composer, Int, Unit> at run time).
        @Suppress("UNCHECKED_CAST")
        val indicatorSlot = indicator as @Composable BoxScope.() -> Unit
        @Suppress("UNCHECKED_CAST")
        val contentSlot = content as @Composable BoxScope.() -> Unit
        androidx.compose.material3.pulltorefresh.PullToRefreshBox(
            isRefreshing, onRefresh, modifier, state, contentAlignment ?: Alignment.TopStart, indicatorSlot, contentSlot,
        )
    }
}
