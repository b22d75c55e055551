/*
 * Installs a drag listener whose handler comes from runChartAnimation; when count is zero it
 * returns without listening.
 */
package chart

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.ui.input.pointer.PointerInputScope

suspend fun PointerInputScope.activityTrendChartJob(
    count: Int,
    animate: Boolean,
    values: List<Float>,
    formatter: (Float) -> String,
    state: s0.p1_2
) {
    if (count == 0) return
    detectDragGestures(
        onDrag = runChartAnimation(this, count, animate, values, formatter, state)
    )
}
