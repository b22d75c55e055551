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
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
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
        // Java hands in ComposableLambda instances; a cast to a Kotlin function type would check their arity (they
        // implement Function2..Function21, so it reads 2), so they are invoked through ComposableLambda itself.
        val indicatorLambda = indicator as ComposableLambda
        val contentLambda = content as ComposableLambda
        val indicatorSlot: @Composable BoxScope.() -> Unit = { indicatorLambda.invoke(this, currentComposer, 0) }
        val contentSlot: @Composable BoxScope.() -> Unit = { contentLambda.invoke(this, currentComposer, 0) }
        androidx.compose.material3.pulltorefresh.PullToRefreshBox(
            isRefreshing, onRefresh, modifier, state, contentAlignment ?: Alignment.TopStart, indicatorSlot, contentSlot,
        )
    }
}
