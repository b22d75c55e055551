/*
 * Resolves a tap on the distribution chart into one of three outcomes and dispatches callbacks
 * held in MutableStates. The outcomes are an index hit, a segment hit or no hit. The layout is
 * rebuilt from the shared zoom, pan and scale states on each tap. A single-segment layout always
 * yields an index hit. In a multi-segment layout, a tap outside every segment is a miss, and a tap
 * on an unselected segment selects it. A tap on the selected segment picks an index inside it. The
 * callbacks are read from their states at tap time, so the latest ones are used.
 */
package chart;

import java.util.ArrayList;
import java.util.List;

import k1.Offset;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import s0.MutableState;
import s0.State;

import vf.NoWhenBranchMatchedException;
import vf.Unit;

public final class TouchSelectHandler implements Function1 {
    public final x1.d0_2 coordinates;
    public final ArrayList segments;
    public final List values;
    public final List offsets;
    public final List groups;
    public final MutableState zoomState;
    public final MutableState panState;
    public final MutableState scaleState;
    public final MutableState selectedSegment;
    public final MutableState onSelectIndex;
    public final MutableState onSelectSegment;
    public final MutableState onZoomChange;

    public TouchSelectHandler(x1.d0_2 coordinates, ArrayList segments, List values, List offsets, List groups,
            MutableState zoomState, MutableState panState, MutableState scaleState, MutableState selectedSegment,
            MutableState onSelectIndex, MutableState onSelectSegment, MutableState onZoomChange) {
        this.coordinates = coordinates;
        this.segments = segments;
        this.values = values;
        this.offsets = offsets;
        this.groups = groups;
        this.zoomState = zoomState;
        this.panState = panState;
        this.scaleState = scaleState;
        this.selectedSegment = selectedSegment;
        this.onSelectIndex = onSelectIndex;
        this.onSelectSegment = onSelectSegment;
        this.onZoomChange = onZoomChange;
    }

    @Override
    public final Object invoke(Object o) {
        Offset offset = (Offset) o;
        // -1 is the "nothing selected" sentinel for both the index and the segment callbacks.
        int noSelection = -1;
        Integer none = -1;
        x1.d0_2 coordinates = this.coordinates;
        float width = (int) (coordinates.a() >> 32);
        ChartLayout layout = SleepChartKt.computeLayoutFromState(coordinates, values, offsets, groups, zoomState,
                panState, scaleState, width);
        float x = Offset.e(offset.a);
        int selected = ((Number) selectedSegment.getValue()).intValue();
        Object hit;
        // A single segment needs no segment hit test, so the tap maps straight to an index through
        // indexAt.
        if (!layout.isMultiSegment()) {
            hit = new IndexHit(layout.indexAt(x));
        } else {
            int segment = layout.findSegment(x);
            // A negative findSegment result means the tap fell outside all segments.
            if (segment < 0) {
                hit = NoHit.INSTANCE;
            } else if (segment != selected) {
                hit = new SegmentHit(segment);
            } else {
                // Inside the selected segment the index is resolved by indexInSegment rather than
                // indexAt.
                hit = new IndexHit(layout.indexInSegment(segment, x));
            }
        }
        State onSelectIndex = this.onSelectIndex;
        if (hit instanceof IndexHit) {
            Function1 callback = (Function1) onSelectIndex.getValue();
            // Negative indexes pass through unchanged. A non-negative index is looked up in
            // segments, so it must be in range: with index 3 whose segment has dim true, the
            // callback receives -1 instead of 3.
            int index = ((IndexHit) hit).index;
            // a tap on a dimmed segment clears the selection
            callback.invoke(index < 0 || !((DistSeg) segments.get(index)).dim ? index : noSelection);
        } else {
            State onSelectSegment = this.onSelectSegment;
            State onZoomChange = this.onZoomChange;
            // Selecting a segment clears the index selection first, then sets the segment, then
            // resets zoom to DistZoom.DEFAULT.
            if (hit instanceof SegmentHit) {
                ((Function1) onSelectIndex.getValue()).invoke(none);
                ((Function1) onSelectSegment.getValue()).invoke(((SegmentHit) hit).segment);
                ((Function1) onZoomChange.getValue()).invoke(DistZoom.DEFAULT);
            } else {
                // After the two earlier cases only NoHit can arrive here; the check keeps the
                // three-way branch exhaustive.
                if (!Intrinsics.areEqual(hit, NoHit.INSTANCE)) {
                    throw new NoWhenBranchMatchedException();
                }
                ((Function1) onSelectIndex.getValue()).invoke(none);
                ((Function1) onSelectSegment.getValue()).invoke(none);
                ((Function1) onZoomChange.getValue()).invoke(DistZoom.DEFAULT);
            }
        }
        return Unit.INSTANCE;
    }
}
