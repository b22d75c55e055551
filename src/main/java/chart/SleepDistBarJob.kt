/*
 * Turns two-finger pinches and horizontal pans over the sleep distribution bars into a zoom of one
 * bar. For each gesture, the collector picks a bar when a second finger lands. It then turns every
 * zoom or pan change into a new DistZoom of scale and start, and passes that zoom to
 * scrollOffsetState and reportUnplacedSegment. The gesture ends once all pointers are lifted.
 */
package chart

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.calculateCentroid
import androidx.compose.foundation.gestures.calculatePan
import androidx.compose.foundation.gestures.calculateZoom
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.isSpecified
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputScope
import java.util.ArrayList

suspend fun PointerInputScope.sleepDistBarJob(
    bars: ArrayList<DistSeg>,
    animate: Boolean,
    selectedIndexState: MutableState<Int>,
    sleepIndices: List<Int>,
    highlightIndices: List<Int>,
    segments: List<PieceLabel>,
    barColorState: MutableState<DistZoom>,
    barHeightState: MutableState<Int>,
    barOffsetState: MutableState<List<State<Float>>>,
    onBarSelected: MutableState<(Int) -> Unit>,
    onIndexChanged: MutableState<(Int) -> Unit>,
    scrollOffsetState: MutableState<(DistZoom) -> Unit>,
    selectedBarState: MutableState<Int>
) {
    // With no bars, no gesture is awaited.
    if (bars.isEmpty()) return
    awaitEachGesture {
        sleepDistBarCollector(
            bars,
            sleepIndices,
            highlightIndices,
            segments,
            barColorState,
            barHeightState,
            barOffsetState,
            selectedIndexState,
            scrollOffsetState,
            onBarSelected,
            onIndexChanged,
            selectedBarState,
            animate
        )
    }
}

private suspend fun AwaitPointerEventScope.sleepDistBarCollector(
    bars: ArrayList<DistSeg>,
    sleepIndices: List<Int>,
    highlightIndices: List<Int>,
    segments: List<PieceLabel>,
    barColorState: MutableState<DistZoom>,
    barHeightState: MutableState<Int>,
    barOffsetState: MutableState<List<State<Float>>>,
    selectedIndexState: MutableState<Int>,
    scrollOffsetState: MutableState<(DistZoom) -> Unit>,
    onBarSelected: MutableState<(Int) -> Unit>,
    onIndexChanged: MutableState<(Int) -> Unit>,
    selectedBarState: MutableState<Int>,
    animate: Boolean
) {
    // Downs that are already consumed are accepted too, so the gesture is tracked even if another
    // handler took the first touch.
    awaitFirstDown(requireUnconsumed = false)
    var zoom = DistZoom.DEFAULT
    // -2: no bar chosen yet, the gesture only starts once two fingers are down
    var selectedIndex = -2
    do {
        val event = awaitPointerEvent()
        // This runs only until a bar choice exists; one-finger events before that pass through
        // unconsumed.
        if (selectedIndex == -2 && event.changes.count { it.pressed } >= 2) {
            val centroid = event.calculateCentroid(useCurrent = true)
            // Without animate, index 0 is always the target; otherwise an index already in
            // selectedIndexState wins over hit-testing the centroid.
            if (!animate) {
                selectedIndex = 0
            } else if (selectedIndexState.value >= 0) {
                selectedIndex = selectedIndexState.value
            } else {
                selectedIndex = computeLayoutFromState(
                    this,
                    sleepIndices,
                    highlightIndices,
                    segments,
                    barColorState,
                    barHeightState,
                    barOffsetState,
                    size.width.toFloat()
                ).findSegment(centroid.x)
                // A negative result other than -2 still ends the search for this gesture; only a
                // hit clears onBarSelected with -1 and reports the new index.
                if (selectedIndex >= 0) {
                    onBarSelected.value(-1)
                    onIndexChanged.value(selectedIndex)
                }
            }
            // A zoom carries on only when this bar matches barHeightState; any other bar starts
            // from DistZoom.DEFAULT.
            zoom = if (selectedIndex >= 0 && selectedIndex == barHeightState.value) {
                barColorState.value
            } else {
                DistZoom.DEFAULT
            }
        }

        if (selectedIndex >= 0) {
            val zoomChange = event.calculateZoom()
            val panChange = event.calculatePan()
            // Events with no pinch and no horizontal pan leave the zoom untouched and report
            // nothing.
            if (zoomChange != 1f || panChange.x != 0f) {
                val layout = computeLayout(
                    this,
                    sleepIndices,
                    highlightIndices,
                    segments,
                    barOffsetState,
                    size.width.toFloat(),
                    zoom,
                    selectedIndex
                )
                val scale = zoom.scale
                val barStart = layout.positions[selectedIndex]
                val barWidth = layout.widths[selectedIndex]
                val centroid = event.calculateCentroid(useCurrent = true)
                // relative position of the fingers inside the bar, kept in place while zooming
                val focus = (if (centroid.isSpecified) (centroid.x - barStart) / barWidth else 0.5f).coerceIn(0f, 1f)
                // Scale stays between 1 and 10; for example, a 3x pinch at scale 4 gives 10, not
                // 12.
                val newScale = (zoomChange * scale).coerceIn(1f, 10f)
                // The content point start + focus/scale stays under the fingers: at scale 1, start
                // 0 and focus 0.5, a pinch of 2 gives start 0.25, so the window is 0.25..0.75.
                // Panning then lowers start by pan / barWidth / newScale, so 20 px right on a 200
                // px bar gives 0.20. Both clamps keep the window of width 1/newScale inside 0..1.
                val newOffset = ((focus / scale + zoom.start - focus / newScale).coerceIn(0f, 1f - 1f / newScale)
                        - panChange.x / barWidth / newScale).coerceIn(0f, 1f - 1f / newScale)
                zoom = DistZoom(newScale, newOffset)
                scrollOffsetState.value(zoom)
                reportUnplacedSegment(
                    this,
                    bars,
                    selectedBarState,
                    sleepIndices,
                    highlightIndices,
                    segments,
                    barOffsetState,
                    onBarSelected,
                    size.width.toFloat(),
                    zoom,
                    selectedIndex
                )
            }
        }

        // Once a bar choice is made, even a miss, every change is consumed so other pointer
        // handlers stop seeing this gesture.
        if (selectedIndex != -2) {
            event.changes.forEach { it.consume() }
        }
    } while (event.changes.any { it.pressed })
}
