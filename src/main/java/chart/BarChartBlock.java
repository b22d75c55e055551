/*
 * Captures the arguments of a bar chart call so the composer can run it again. invoke casts the
 * composer, builds a fresh changed value and passes the captured groups, labels, modifier, max
 * list and min on to DistBars.barChart.
 */
package chart;

import java.util.ArrayList;
import java.util.List;

import functions.Function2;
import runtime.Composer;
import stdlib.Unit;
import ui.Modifier;
import util.ChangedFlags;

public final class BarChartBlock implements Function2 {
    public final ArrayList groups;

    public final List labels;

    public final Modifier modifier;

    public final List max;

    public final float min;

    /**
     * The changed argument is accepted but not stored; invoke passes ChangedFlags.update(1) in its
     * place.
     */
    public BarChartBlock(ArrayList groups, List labels, Modifier modifier, List max, float min, int changed) {
        this.groups = groups;
        this.labels = labels;
        this.modifier = modifier;
        this.max = max;
        this.min = min;
    }

    @Override
    public final Object invoke(Object composerObject, Object flags) {
        Composer composer = (Composer) composerObject;
        ((Integer) flags).getClass();
        int changed = ChangedFlags.update(1);
        DistBars.barChart(this.groups, this.labels, this.modifier, this.max, this.min, composer, changed);
        return Unit.INSTANCE;
    }
}
