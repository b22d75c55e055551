// Shim for the minified material3 object `pullrefresh.RefreshDefaults` (PullToRefreshDefaults): only the member the app
// calls, Indicator(state, isRefreshing, modifier, containerColor, color, threshold), handing straight on to
// PullToRefreshDefaults.Indicator. Colours travel as packed Color longs and the threshold as a Dp float (Java cannot
// pass value classes).
package pullrefresh

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@OptIn(ExperimentalMaterial3Api::class)
object RefreshDefaults {
    @Composable
    fun Indicator(
        state: PullToRefreshState,
        isRefreshing: Boolean,
        modifier: Modifier = Modifier,
        containerColor: Long,
        color: Long,
        threshold: Float = PullToRefreshDefaults.PositionalThreshold.value,
    ) {
        PullToRefreshDefaults.Indicator(state, isRefreshing, modifier, Color(containerColor.toULong()), Color(color.toULong()), threshold.dp)
    }
}
