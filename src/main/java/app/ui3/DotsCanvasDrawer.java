/*
 * Canvas draw callback that paints three dots in the $artSurface colour, placed at 0.2, 0.5 and
 * 0.8 along one axis and at 0.5 on the other.
 */
package app.ui3;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DotsCanvasDrawer implements Function1 {
    public final long $artSurface;

    public DotsCanvasDrawer(long artSurface) {
        this.$artSurface = artSurface;
    }

    @Override
    public final Object invoke(Object scope) {
        n1.e_2 drawScope = (n1.e_2) scope;
        Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
        // The radius is 8.5 percent of k1.h_2.c of the draw size (200 gives 17) and is shared by
        // all three dots.
        float radius = k1.h_2.c(drawScope.j()) * 0.085F;
        Iterator it = m2.h0_2.h(new Float[]{0.2F, 0.5F, 0.8F}).iterator();
        while (it.hasNext()) {
            long center = ComposeUtilsKt.densityOffset(drawScope, 0.5F, ((Number) it.next()).floatValue());
            n1.e_2.a0(drawScope, this.$artSurface, radius, center, null, 120);
        }
        return vf.s_2.a;
    }
}
