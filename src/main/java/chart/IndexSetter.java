/*
 * Turns a pointer change's x coordinate into an item index through LineChartKt.indexAtPosition and
 * stores the result with state.l. The width is the upper 32 bits of layout.a(). hasCallback only
 * records whether callback is non-null, and the callback itself is never invoked here.
 */
package chart;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IndexSetter implements jg.o_2 {
    public final x1.d0_2 layout;
    public final List values;
    public final Function1 callback;
    public final boolean inverted;
    public final int index;
    public final s0.p1_2 state;

    public IndexSetter(x1.d0_2 layout, int index, boolean inverted, List values, Function1 callback, s0.p1_2 state) {
        this.layout = layout;
        this.index = index;
        this.inverted = inverted;
        this.values = values;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        x1.w_2 change = (x1.w_2) obj;
        float x = k1.e_2.e(change.c);
        x1.d0_2 layout = this.layout;
        float width = (int) (layout.a() >> 32);
        boolean hasCallback = this.callback != null;
        int newIndex = LineChartKt.indexAtPosition(x, width, this.index, this.inverted, this.values, hasCallback, layout);
        this.state.l(newIndex);
        return Unit.INSTANCE;
    }
}
