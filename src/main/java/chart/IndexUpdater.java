/*
 * Handles a pointer change by passing its x coordinate, with minValue, maxValue, count and values,
 * to ChartIndex.nearestIndex. The returned index is stored with state.l, and the second argument
 * is ignored.
 */
package chart;

import java.util.List;

import kotlin.Unit;

public final class IndexUpdater implements jg.o_2 {
    public final int count;
    public final float maxValue;
    public final float minValue;
    public final s0.p1_2 state;
    public final List values;

    public IndexUpdater(float minValue, float maxValue, int count, List values, s0.p1_2 state) {
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.count = count;
        this.values = values;
        this.state = state;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        x1.w_2 change = (x1.w_2) obj;
        int newIndex = ChartIndex.nearestIndex(k1.e_2.e(change.c), this.minValue, this.maxValue, this.count, this.values);
        this.state.l(newIndex);
        return Unit.INSTANCE;
    }
}
