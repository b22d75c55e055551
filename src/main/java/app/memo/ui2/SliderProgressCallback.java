/*
 * Applies the same fraction rule as SeekDragHandler, but to a k1.e_2 position passed in directly
 * rather than to a pointer change.
 */
package app.memo.ui2;

import kotlin.jvm.functions.Function1;
import vf.Unit;

public final class SliderProgressCallback implements Function1 {
    public final x1.d0_2 $containerSize;
    public final Function1 $onProgress;

    public SliderProgressCallback(Function1 function1, x1.d0_2 layoutSize) {
        this.$onProgress = function1;
        this.$containerSize = layoutSize;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Example: a value of 75 against a divisor of 300 gives 0.25, and a negative value clamps
        // to 0.
        Float progress = pg.m_2.b(k1.e_2.e(((k1.e_2) obj).a) / ((int) (this.$containerSize.a() >> 32)), 0.0f, 1.0f);
        this.$onProgress.invoke(progress);
        return Unit.INSTANCE;
    }
}
