/*
 * Hit-tests a pointer offset against a chart and stores the index it resolves to. invoke reads a
 * position from the offset, derives the width from the coordinates object and lets
 * LineChartKt.indexAtPosition choose the index. It then hands that index to the shared
 * selectedIndex.
 */
package chart;

import java.util.List;

import k1.Offset;

import kotlin.jvm.functions.Function1;

import s0.MutableIntState;

import vf.Unit;

public final class ChartSelectionHandler implements Function1 {
    public final x1.d0_2 coordinates;
    public final int count;
    public final boolean lineMode;
    public final List positions;
    public final Function1 yAxisFormatter;
    public final MutableIntState selectedIndex;

    public ChartSelectionHandler(x1.d0_2 coordinates, int count, boolean lineMode, List positions,
            Function1 yAxisFormatter, MutableIntState selectedIndex) {
        this.coordinates = coordinates;
        this.count = count;
        this.lineMode = lineMode;
        this.positions = positions;
        this.yAxisFormatter = yAxisFormatter;
        this.selectedIndex = selectedIndex;
    }

    @Override
    public final Object invoke(Object obj) {
        float x = Offset.e(((Offset) obj).a);
        x1.d0_2 coordinates = this.coordinates;
        // The upper 32 bits of coordinates.a() are read as an int and widened to float to give the
        // width.
        float width = (int) (coordinates.a() >> 32);
        // Only whether a y-axis formatter exists matters to the hit test, never what it formats.
        boolean hasYAxis = yAxisFormatter != null;
        int index = LineChartKt.indexAtPosition(x, width, count, lineMode, positions, hasYAxis, coordinates);
        selectedIndex.l(index);
        return Unit.INSTANCE;
    }
}
