/*
 * Lays out a row of bars across the pointer area and hands that layout, the values and the
 * animation state to k1_2.d in a SliderValueHandler.
 */
package chart

import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.dp
import s0.p1_2
import w.k1_2

class StatusBarBarsAnimation(
    private val barCount: Int,
    private val values: List<Float>,
    private val animationState: p1_2
) {
    suspend operator fun invoke(scope: PointerInputScope) {
        if (barCount == 0) return

        val paddingStart = with(scope) { 30.dp.toPx() }
        val paddingEnd = scope.size.width - paddingStart
        // At density 1, width 330 and four bars give 300 / 4 = 75 px per bar.
        val widthPerBar = paddingEnd / barCount

        k1_2.d(scope, null, SliderValueHandler(paddingStart, widthPerBar, barCount, values, animationState))
    }
}
