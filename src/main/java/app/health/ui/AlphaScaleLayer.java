/*
 * Callback for a layer receiver that passes one float from a shared state holder to both the
 * receiver's i and d calls.
 */
package app.health.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AlphaScaleLayer implements Function1 {
    public final s0.b4_2 $opacity$delegate;

    public AlphaScaleLayer(s0.b4_2 cycleStateHolder) {
        this.$opacity$delegate = cycleStateHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        l1.u1_2 graphicsLayer = (l1.u1_2) obj;
        Intrinsics.checkNotNullParameter(graphicsLayer, "$this$graphicsLayer");
        s0.b4_2 cycleStateHolder = this.$opacity$delegate;
        // getValue() is called inside invoke, so each call uses the holder's current number, not
        // its value at construction.
        graphicsLayer.i(((Number) cycleStateHolder.getValue()).floatValue());
        graphicsLayer.d(((Number) cycleStateHolder.getValue()).floatValue());
        return vf.s_2.a;
    }
}
