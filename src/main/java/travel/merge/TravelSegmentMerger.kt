package travel.merge

import kotlin.jvm.internal.Ref
import travel.SegmentMode
import travel.TravelInterval
import travel.TravelSample

/** Closes the open run of TravelSegmentsLoader: a run with a mode, a first and a last sample becomes one interval. */
object TravelSegmentMerger {
    fun flush(
        curMode: Ref.ObjectRef<SegmentMode?>,
        runStart: Ref.ObjectRef<TravelSample?>,
        runLast: Ref.ObjectRef<TravelSample?>,
        segments: ArrayList<TravelInterval>,
    ) {
        val mode = curMode.element
        val start = runStart.element
        val last = runLast.element
        if (mode != null && start != null && last != null) {
            segments.add(TravelInterval(mode, start.epochMs, last.epochMs))
        }
        curMode.element = null
        runStart.element = null
        runLast.element = null
    }
}
