/*
 * Divides the width left after a 30dp start padding evenly among barCount bars and passes that
 * layout, the labels and the animation state to w.d0_2.e in a ValueChangeHandler.
 */
package chart

import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.dp
import s0.p1_2

class StatusBarLabelsAnimation(
    private val barCount: Int,
    private val labels: List<Float>,
    private val animationState: p1_2
) {
    suspend operator fun invoke(scope: PointerInputScope) {
        // A zero count would make the per-bar width infinite, so nothing is set up.
        if (barCount == 0) return
        with(scope) {
            val paddingStart = 30.dp.toPx()
            val paddingEnd = size.width - paddingStart
            val spacing = paddingEnd / barCount

            w.d0_2.e(scope, null, ValueChangeHandler(paddingStart, spacing, barCount, labels, animationState))

        }
    }
}
