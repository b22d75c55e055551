/*
 * On each drag move, writes into state the index nearestIndex derives from the pointer's x; when
 * count is below 1, no drag is listened for.
 */
package chart

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.dp

suspend fun PointerInputScope.lineChartJob(
    count: Int,
    animate: Boolean,
    values: List<Float>?,
    state: MutableIntState
) {
    if (count < 1) return
    val duration = if (animate) 30.dp.toPx() else 0f
    // The width passed on is trimmed by 2 dp.
    val max = size.width.toFloat()
    detectDragGestures(
        onDrag = { change, _ -> state.intValue = nearestIndex(change.position.x, duration, max - 2.dp.toPx(), count, values) }
    )
}
