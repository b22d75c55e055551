/*
 * Turns a pointer callback into a bar selection. j casts its first argument to x1.w_2 and passes
 * k1.e_2.e of its field c, as the x position, to DistBars.barIndexAt. The stored count, bars, left
 * and barWidth go along with it, and the resulting index is handed to selection.l.
 */
package chart;

import java.util.ArrayList;

import kotlin.Unit;

public final class BarHitSelector implements jg.o_2 {
    public final float left;
    public final float barWidth;
    public final int count;
    public final ArrayList bars;
    public final s0.p1_2 selection;

    public BarHitSelector(float left, float barWidth, int count, ArrayList bars, s0.p1_2 selection) {
        this.left = left;
        this.barWidth = barWidth;
        this.count = count;
        this.bars = bars;
        this.selection = selection;
    }

    public final Object j(Object changeObj, Object deltaObj) {
        x1.w_2 pointerChange = (x1.w_2) changeObj;
        ((Float) deltaObj).getClass();
        // barIndexAt gives -1 when the bar at that position sums to 0.01 hours or less, so
        // selection.l also receives -1 there.
        int indexAt = DistBars.barIndexAt(this.count, this.bars, k1.e_2.e(pointerChange.c), this.left, this.barWidth);
        this.selection.l(indexAt);
        return Unit.INSTANCE;
    }
}
