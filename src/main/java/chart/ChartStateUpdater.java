/*
 * Turns a pointer change into a selected point index. It uses the point count, x values, point
 * list and chart data captured at construction, and writes the result into a shared state holder
 * that other code reads.
 */
package chart;

import java.util.ArrayList;
import java.util.List;

public final class ChartStateUpdater implements jg.o_2 {
    public final int count;
    public final ChartData data;
    public final List points;
    public final s0.p1_2 state;
    public final ArrayList xValues;

    public ChartStateUpdater(ChartData chartData, int count, ArrayList xValues, List points, s0.p1_2 state) {
        this.data = chartData;
        this.count = count;
        this.xValues = xValues;
        this.points = points;
        this.state = state;
    }

    @Override
    public final Object j(Object changeObj, Object amountObj) {
        x1.w_2 change = (x1.w_2) changeObj;
        ((Float) amountObj).getClass();
        float x = k1.e_2.e(change.c);
        int index = ChartLabelsKt.findHitIndex(this.count, this.xValues, this.points, x, this.data);
        this.state.l(index);
        return vf.Unit.INSTANCE;
    }
}
