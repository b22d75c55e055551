/*
 * Installs tap detection for the stacked bar chart, handing a SegmentPicker the slot geometry it
 * needs.
 */
package chart

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.dp
import java.util.ArrayList

suspend fun StackedBarChartSuspendLambda1(
    scope: PointerInputScope,
    count: Int,
    bars: ArrayList<*>,
    unit: MutableState<Int>
) {
    // Zero bars returns before the division by count.
    if (count == 0) return

    val pick = with(scope) { 30.dp.toPx() }
    // E.g. 630px wide, 30dp = 30px, count 6: each slot is 100px.
    val slot = (scope.size.width - pick) / count

    val picker = SegmentPicker(pick, slot, count, bars, unit)

    scope.detectTapGestures(onTap = picker)
}
