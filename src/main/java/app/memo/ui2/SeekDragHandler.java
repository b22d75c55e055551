/*
 * Converts a drag position into a seek fraction and passes it to $onSeek.
 */
package app.memo.ui2;

import kotlin.jvm.functions.Function1;
import vf.Unit;

public final class SeekDragHandler implements jg.o_2 {
    public final x1.d0_2 $containerSize;
    public final Function1 $onSeek;

    public SeekDragHandler(Function1 function1, x1.d0_2 layoutSize) {
        this.$onSeek = function1;
        this.$containerSize = layoutSize;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        x1.w_2 pointerChange = (x1.w_2) obj;
        ((Float) obj2).floatValue();
        // The value k1.e_2.e takes from pointerChange.c is divided by the upper 32 bits of
        // $containerSize.a(), then clamped to 0..1; e.g. 450 over 300 gives 1.5, clamped to 1.0.
        Float progress = pg.m_2.b(k1.e_2.e(pointerChange.c) / ((int) (this.$containerSize.a() >> 32)), 0.0f, 1.0f);
        this.$onSeek.invoke(progress);
        return Unit.INSTANCE;
    }
}
