/*
 * Callback that takes a ChartValues position and reads its x coordinate. It asks
 * DistBars.barIndexAt which of the count bars lies at that x between startX and endX, and writes
 * the result into the shared selection state that the bar chart drawing reads.
 */
package chart;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import geometry.ChartValues;
import runtime.AnimationState;
import stdlib.Unit;

public final class SegmentPicker implements Function1 {
    public final float startX;
    public final float endX;
    public final int count;
    public final ArrayList segments;
    public final AnimationState selection;

    public SegmentPicker(float startX, float endX, int count, ArrayList segments, AnimationState selection) {
        this.startX = startX;
        this.endX = endX;
        this.count = count;
        this.segments = segments;
        this.selection = selection;
    }

    @Override
    public final Object invoke(Object obj) {
        this.selection.setIntValue(DistBars.barIndexAt(this.count, this.segments, ChartValues.getX(((ChartValues) obj).packed), this.startX, this.endX));
        return Unit.INSTANCE;
    }
}
