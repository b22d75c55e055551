/*
 * A graphics-layer block that passes layer.g a value chosen by applyAlpha. That value is either
 * the alpha state's current float, read again on every call, or a fixed 1.0 when applyAlpha is
 * false.
 */
package app.memo.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import s0.b4_2;

public final class AlphaLayerApplier implements Function1 {
    public final boolean applyAlpha;
    public final b4_2 alpha;

    public AlphaLayerApplier(boolean z, t.m0_2.a_2 alphaState) {
        this.applyAlpha = z;
        this.alpha = alphaState;
    }

    @Override
    public final Object invoke(Object obj) {
        l1.u1_2 layer = (l1.u1_2) obj;
        Intrinsics.checkNotNullParameter(layer, "$this$graphicsLayer");
        float layerAlpha = this.applyAlpha ? ((Number) this.alpha.getValue()).floatValue() : 1.0F;
        layer.g(layerAlpha);
        return Unit.INSTANCE;
    }
}
