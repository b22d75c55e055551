/*
 * Canvas draw callback that draws three rows in the $artSurface colour at 0.22, 0.5 and 0.78 along
 * one axis. Each row is a small circle at 0.15 followed by a line from 0.34 to 0.88.
 */
package app.ui3;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class RingCanvasDrawer implements Function1 {
    public final long $artSurface;

    public RingCanvasDrawer(long artSurface) {
        this.$artSurface = artSurface;
    }

    @Override
    public final Object invoke(Object scope) {
        n1.e_2 drawScope = (n1.e_2) scope;
        Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
        // The stroke width comes once from widthSpec with 0.09, and its c field is used for every
        // line.
        n1.h_2 strokeWidthSpec = ComposeUtilsKt.widthSpec(drawScope, 0.09F);
        Iterator it = m2.h0_2.h(new Float[]{0.22F, 0.5F, 0.78F}).iterator();
        while (it.hasNext()) {
            float fFloatValue = ((Number) it.next()).floatValue();
            // The radius is 6 percent of k1.h_2.c of the size (100 gives 6). It is recomputed on
            // each pass, but the value stays the same.
            float fMin = k1.h_2.c(drawScope.j()) * 0.06F;
            long jDensityOffset = ComposeUtilsKt.densityOffset(drawScope, 0.15F, fFloatValue);
            long color = this.$artSurface;
            n1.e_2.a0(drawScope, color, fMin, jDensityOffset, null, 120);
            n1.e_2.k0(drawScope, color, ComposeUtilsKt.densityOffset(drawScope, 0.34F, fFloatValue), ComposeUtilsKt.densityOffset(drawScope, 0.88F, fFloatValue), strokeWidthSpec.c, 1, null, 480);
        }
        return vf.s_2.a;
    }
}
