/*
 * Places the measured child shifted left by half the inset that MeasurePolicyLambda added, at y 0.
 */
package app.memo.ui2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import vf.Unit;

public final class PlacementLambda implements Function1 {
    public final int $horizontalInsetPx;
    public final b2.f1_2 $placeable;

    public PlacementLambda(b2.f1_2 placeable, int i) {
        this.$placeable = placeable;
        this.$horizontalInsetPx = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        b2.f1_2.a_2 layout = (b2.f1_2.a_2) obj;
        Intrinsics.checkNotNullParameter(layout, "$this$layout");
        // The inset there is always even (twice the V0 value), so the division is exact: an inset
        // of 24 puts the child at x = -12.
        int x = -this.$horizontalInsetPx / 2;
        b2.f1_2.a_2.d(layout, this.$placeable, x, 0);
        return Unit.INSTANCE;
    }
}
