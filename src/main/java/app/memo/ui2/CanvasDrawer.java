/*
 * Paints an arc and then a small path in the single captured color. The $spaceOnly flag moves the
 * path sideways, and every inset and point scales with values read from drawScope.j().
 */
package app.memo.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// Draws a 300 degree arc, then a small closed path at its opening.
public final class CanvasDrawer implements Function1 {
    public final long $color;
    public final boolean $spaceOnly;

    public CanvasDrawer(long color, boolean spaceOnly) {
        this.$color = color;
        this.$spaceOnly = spaceOnly;
    }

    @Override
    public final Object invoke(Object obj) {
        float arrowFraction;
        n1.e_2 drawScope = (n1.e_2) obj;
        Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
        n1.h_2 stroke = ComposableWrappersKt.createRowSize(drawScope, 0.06f);
        // The inset is a tenth of k1.h_2.c of j(). If that is 200, both topLeft coordinates are 20
        // and the arc box is 40 smaller on each axis.
        float minDimension = k1.h_2.c(drawScope.j()) * 0.1f;
        long topLeft = v1.c_2.a(minDimension, minDimension);
        long arcSize = a3.b_2.a(k1.h_2.d(drawScope.j()) - (minDimension * 2), k1.h_2.b(drawScope.j()) - (minDimension * 2));
        long color = this.$color;
        // A start of -60 with a sweep of 300 leaves 60 of the 360 degrees open.
        n1.e_2.x1(drawScope, color, -60.0f, 300.0f, topLeft, arcSize, 0.0f, stroke, 832);
        boolean spaceOnly = this.$spaceOnly;
        // 0.62 + 0.38 = 1 and 0.8 + 0.2 = 1, so the two modes place the path at mirrored x
        // fractions.
        if (spaceOnly) {
            arrowFraction = 0.62f;
        } else {
            arrowFraction = 0.38f;
        }
        float arrowBend = spaceOnly ? 0.8f : 0.2f;
        l1.j0_2 pathCreate = l1.m0_2.a();
        pathCreate.j(a4.g1_2.a(drawScope, arrowFraction), k1.h_2.b(drawScope.j()) * 0.06f);
        // The second point sits at 15.5% of k1.h_2.b, below the 6% start, and close() then joins
        // it back to the start.
        pathCreate.q(LayoutHelper.placeIndicator(drawScope, 0.25f, pathCreate, k1.h_2.d(drawScope.j()) * arrowFraction, arrowBend), k1.h_2.b(drawScope.j()) * 0.155f);
        pathCreate.close();
        n1.e_2.e0(drawScope, pathCreate, color, 0.0f, null, 60);
        return Unit.INSTANCE;
    }
}
