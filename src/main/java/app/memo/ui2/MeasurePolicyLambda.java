/*
 * Measures a single child with constraints from gd.q_2.m(inset, 0, constraints.a), where inset is
 * twice the V0 value of ItemListKt.ContentSpacing. It then reports the child's width minus that
 * inset and its full height, leaving placement to PlacementLambda.
 */
package app.memo.ui2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;

public final class MeasurePolicyLambda implements Function3 {
    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        float spacing = ItemListKt.ContentSpacing;
        b2.n0_2 layout = (b2.n0_2) obj;
        b2.j0_2 measurable = (b2.j0_2) obj2;
        y2.a_2 constraints = (y2.a_2) obj3;
        Intrinsics.checkNotNullParameter(layout, "$this$layout");
        Intrinsics.checkNotNullParameter(measurable, "measurable");
        // Measure wider by the spacing on both sides, then report the original width.
        int horizontalInsetPx = layout.V0(spacing) * 2;
        b2.f1_2 placeable = measurable.N(gd.q_2.m(horizontalInsetPx, 0, constraints.a));
        // Example: V0 giving 12 makes the inset 24; a child measured 424 wide is reported as 400
        // wide, and PlacementLambda puts it at x = -12.
        int width = placeable.f - horizontalInsetPx;
        int height = placeable.g;
        PlacementLambda placement = new PlacementLambda(placeable, horizontalInsetPx);
        return layout.e1(width, height, wf.x_2.f, placement);
    }
}
