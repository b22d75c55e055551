package chart

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.ui.input.pointer.PointerInputScope
import java.util.ArrayList

suspend fun PointerInputScope.vitalRangeBarAltJob(
    count: Int,
    animate: Boolean,
    flag: Boolean,
    ranges: ArrayList<Any?>,
    rangeValues: List<FloatArray>,
    state: s0.p1_2
) {
    // With no ranges there is nothing to drag across, so no detector starts.
    if (count == 0) return
    // Labels are built once, from the width at the moment the drag detector starts.
    val labels = chartLabelsSetup(this, size.width, count, animate, flag)
    detectDragGestures(
        onDrag = runRangeAltAnimation(labels, count, ranges, rangeValues, state)
    )
}
