/*
 * Turns a pointer offset into a chart index. invoke reads a position from the offset with
 * Offset.e, passes it with the captured start, width, count and positions to
 * LineChartKt2.nearestIndex, and hands the result to the shared selectedIndex through l.
 */
package chart;

import java.util.List;

import k1.Offset;

import kotlin.jvm.functions.Function1;

import s0.MutableIntState;

import vf.Unit;

public final class ChartIndexHandler implements Function1 {
    public final float start;
    public final float width;
    public final int count;
    public final List positions;
    public final MutableIntState selectedIndex;

    public ChartIndexHandler(float start, float width, int count, List positions, MutableIntState selectedIndex) {
        this.start = start;
        this.width = width;
        this.count = count;
        this.positions = positions;
        this.selectedIndex = selectedIndex;
    }

    @Override
    public final Object invoke(Object obj) {
        int index = LineChartKt2.nearestIndex(Offset.e(((Offset) obj).a), this.start, this.width, this.count, this.positions);
        // The index is published through the shared state rather than returned.
        this.selectedIndex.l(index);
        return Unit.INSTANCE;
    }
}
