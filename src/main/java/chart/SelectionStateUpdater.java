/*
 * Records two facts for later use each time it receives a pointer offset. The first is whether the
 * offset falls inside the currently selected segment, stored in tapInSelection.f. The second is
 * the zoom value current at that moment, stored in zoomRef.f. With no segment selected, any offset
 * counts as inside. Otherwise the layout is rebuilt from the shared zoom, pan and scale states and
 * its findSegment result is compared with the selection.
 */
package chart;

import java.util.List;

import k1.Offset;

import kotlin.jvm.functions.Function1;

import s0.MutableState;
import s0.State;

import vf.Unit;

public final class SelectionStateUpdater implements Function1 {
    public final kg.w_2 tapInSelection;
    public final x1.d0_2 coordinates;
    public final kg.a0_2 zoomRef;
    public final MutableState selectedSegment;
    public final List values;
    public final List offsets;
    public final List groups;
    public final MutableState zoomState;
    public final MutableState panState;
    public final MutableState scaleState;

    public SelectionStateUpdater(kg.w_2 tapInSelection, x1.d0_2 coordinates, kg.a0_2 zoomRef,
            MutableState selectedSegment, List values, List offsets, List groups, MutableState zoomState,
            MutableState panState, MutableState scaleState) {
        this.tapInSelection = tapInSelection;
        this.coordinates = coordinates;
        this.zoomRef = zoomRef;
        this.selectedSegment = selectedSegment;
        this.values = values;
        this.offsets = offsets;
        this.groups = groups;
        this.zoomState = zoomState;
        this.panState = panState;
        this.scaleState = scaleState;
    }

    @Override
    public final Object invoke(Object obj) {
        Offset offset = (Offset) obj;
        float rowHeight = SleepChartKt.ROW_HEIGHT;
        State selectedSegment = this.selectedSegment;
        int selected = ((Number) selectedSegment.getValue()).intValue();
        State zoomState = this.zoomState;
        boolean inSelection;
        // A negative selectedSegment value means nothing is selected, so the offset is accepted as
        // being inside.
        if (selected >= 0) {
            x1.d0_2 coordinates = this.coordinates;
            // The width is the upper 32 bits of coordinates.a() read as an int, the same packing
            // the other handlers use.
            float width = (int) (coordinates.a() >> 32);
            // The layout is recomputed on every call from the current state values, so a zoom or
            // pan change since the last tap is reflected in the hit test.
            if (SleepChartKt.computeLayoutFromState(coordinates, values, offsets, groups, zoomState, panState,
                    this.scaleState, width).findSegment(Offset.e(offset.a)) != ((Number) selectedSegment.getValue()).intValue()) {
                inSelection = false;
            } else {
                inSelection = true;
            }
        } else {
            inSelection = true;
        }
        // Results go out through the f fields of the two holders rather than a return value.
        this.tapInSelection.f = inSelection;
        DistZoom zoom = (DistZoom) zoomState.getValue();
        // zoomRef.f receives the zoom state's value as read at this call; it does not follow later
        // changes.
        zoomRef.f = zoom;
        return Unit.INSTANCE;
    }
}
