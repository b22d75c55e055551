/*
 * Each tap stores in state the index findHitIndex picks from the tap's x, the ranges and a layout
 * computed once before listening; a zero count skips listening.
 */
package chart

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.input.pointer.PointerInputScope
import java.util.ArrayList

suspend fun PointerInputScope.vitalRangeBarJob(
    count: Int,
    animate: Boolean,
    flag: Boolean,
    ranges: ArrayList<FloatArray?>,
    rangeValues: List<FloatArray?>?,
    state: MutableIntState
) {
    if (count == 0) return
    val labels = computeLayout(this, size.width.toFloat(), count, animate, flag)
    detectTapGestures(
        onTap = { state.intValue = findHitIndex(count, ranges, rangeValues, it.x, labels) }
    )
}
