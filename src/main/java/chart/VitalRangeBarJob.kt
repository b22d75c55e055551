package chart

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope
import java.util.ArrayList

suspend fun PointerInputScope.vitalRangeBarJob(
    count: Int,
    animate: Boolean,
    flag: Boolean,
    ranges: ArrayList<Any?>,
    rangeValues: List<FloatArray>,
    state: s0.p1_2
) {
    // With no ranges there is nothing to tap, so no detector starts.
    if (count == 0) return
    // Labels are built once, from the width at the moment the detector starts.
    val labels = chartLabelsSetup(this, size.width, count, animate, flag)
    detectTapGestures(
        onTap = runRangeAnimation(labels, count, ranges, rangeValues, state)
    )
}
