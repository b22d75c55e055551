/*
 * Handles a drag, where obj is the pointer change and obj2 is the drag amount, and does nothing
 * unless controller.f is true. With a zoom scale above 1, the drag moves the zoom offset. A new
 * DistZoom then replaces zoomState.f, is passed to the function in callbackState, and is fed to
 * SleepChartKt.aggregateDataForDisplay. Otherwise the pointer x is resolved to an entry through a
 * freshly computed ChartLayout, and the result goes to the function in onSelect.
 */
package chart;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SelectionHandler implements jg.o_2 {
    public final kg.w_2 controller;
    public final x1.d0_2 layout;
    public final ArrayList items;
    public final s0.s1_2 selectedIndex;
    public final List xValues;
    public final List yValues;
    public final List extraValues;
    public final s0.s1_2 sizeState;
    public final s0.s1_2 offsetState;
    public final s0.s1_2 callbackState;
    public final s0.s1_2 indexState;
    public final s0.s1_2 onSelect;
    public final kg.a0_2 zoomState;
    public final s0.s1_2 onChange;

    public SelectionHandler(kg.w_2 controller, kg.a0_2 zoomState, x1.d0_2 layout, ArrayList items, s0.s1_2 selectedIndex, List xValues, List yValues, List extraValues, s0.s1_2 sizeState, s0.s1_2 offsetState, s0.s1_2 callbackState, s0.s1_2 indexState, s0.s1_2 onSelect, s0.s1_2 onChange) {
        this.controller = controller;
        this.zoomState = zoomState;
        this.layout = layout;
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.xValues = xValues;
        this.yValues = yValues;
        this.extraValues = extraValues;
        this.sizeState = sizeState;
        this.offsetState = offsetState;
        this.callbackState = callbackState;
        this.indexState = indexState;
        this.onSelect = onSelect;
        this.onChange = onChange;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        x1.w_2 change = (x1.w_2) obj;
        float dragAmount = (Float) obj2;
        if (!this.controller.f) {
            return Unit.INSTANCE;
        }
        kg.a0_2 zoomState = this.zoomState;
        float scale = ((DistZoom) zoomState.f).scale;
        x1.d0_2 layout = this.layout;
        ArrayList items = this.items;
        s0.b4_2 selectedIndex = this.selectedIndex;
        List xValues = this.xValues;
        List yValues = this.yValues;
        List extraValues = this.extraValues;
        s0.s1_2 sizeState = this.sizeState;
        s0.s1_2 offsetState = this.offsetState;
        s0.s1_2 onSelect = this.onSelect;
        if (scale > 1.0F) {
            // Zoomed in: the drag pans the visible window
            int index = ((Number) selectedIndex.getValue()).intValue();
            DistZoom zoom = (DistZoom) zoomState.f;
            // The drag is measured in widths of the entry at the selected index, so that index
            // must lie within unitWidths. A drag of 30 over a width of 60 gives a shift of 0.5.
            float shift = dragAmount / SleepChartKt.computeLayout(layout, xValues, yValues, extraValues, sizeState, selectedIndex, offsetState, (int) (layout.a() >> 32)).unitWidths[index];
            float offset = zoom.offset;
            float zoomScale = zoom.scale;
            // Dividing by the scale turns the shift into a zoomed fraction, and the bounds 0 and 1
            // - 1/scale fit a window 1/scale wide. Offset 0.4, shift 0.5 and scale 2 give 0.15,
            // which lies within 0..0.5.
            float newOffset = pg.m_2.b(offset - shift / zoomScale, 0.0F, 1.0F - 1.0F / zoomScale);
            // zoomState.f is replaced before the callback and the aggregation read it, so both see
            // the new offset with an unchanged scale.
            zoomState.f = new DistZoom(zoomScale, newOffset);
            ((Function1) this.callbackState.getValue()).invoke(zoomState.f);
            float width = (int) (layout.a() >> 32);
            DistZoom updatedZoom = (DistZoom) zoomState.f;
            SleepChartKt.aggregateDataForDisplay(layout, items, this.indexState, xValues, yValues, extraValues, offsetState, onSelect, width, updatedZoom, index);
            return Unit.INSTANCE;
        }
        // Not zoomed: the drag selects the entry under the pointer
        s0.b4_2 selectionCallback = onSelect;
        ChartLayout chartLayout = SleepChartKt.computeLayout(layout, xValues, yValues, extraValues, sizeState, selectedIndex, offsetState, (int) (layout.a() >> 32));
        float x = k1.e_2.e(change.c);
        int current = ((Number) this.onChange.getValue()).intValue();
        int hit;
        // When the layout has blocks and the onChange index lies within centers, indexNear
        // searches from that index; otherwise indexAt uses x alone. A hit on an entry whose isGap
        // is set is reported as -1, and hit must stay below items.size().
        if (chartLayout.hasBlocks() && current >= 0 && current < chartLayout.centers.length) {
            hit = chartLayout.indexNear(current, x);
        } else {
            hit = chartLayout.indexAt(x);
        }
        ((Function1) selectionCallback.getValue()).invoke(hit >= 0 && ((DistSeg) items.get(hit)).isGap ? -1 : hit);
        return Unit.INSTANCE;
    }
}
