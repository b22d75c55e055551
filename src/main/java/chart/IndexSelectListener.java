/*
 * Turns an event into a selected item index: invoke reads an x value from its k1.e_2 argument,
 * gets an index from ChartLabelsKt.findHitIndex using the count, bounds, labels and ChartData
 * fixed at construction, passes it to selectedState.l, and returns Unit.
 */
package chart;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class IndexSelectListener implements Function1 {
    public final ChartData layout;
    public final int count;
    public final ArrayList bounds;
    public final List labels;
    public final s0.p1_2 selectedState;

    public IndexSelectListener(ChartData layout, int count, ArrayList bounds, List labels,
            s0.p1_2 selectedState) {
        this.layout = layout;
        this.count = count;
        this.bounds = bounds;
        this.labels = labels;
        this.selectedState = selectedState;
    }

    @Override
    public final Object invoke(Object o) {
        float x = k1.e_2.e(((k1.e_2) o).a);
        int index = ChartLabelsKt.findHitIndex(count, bounds, labels, x, layout);
        selectedState.l(index);
        return vf.Unit.INSTANCE;
    }
}
