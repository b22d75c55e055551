/*
 * Draws two corner paths in the captured accent colour onto the canvas scope it receives, through
 * ComposableWrappersKt.drawCornerPath.
 */
package app.memo.ui2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import vf.Unit;

public final class CornerPathCanvasLambda implements Function1 {
    public final long $accent;

    public CornerPathCanvasLambda(long j) {
        this.$accent = j;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        n1.e_2 Canvas = (n1.e_2) obj;
        Intrinsics.checkNotNullParameter(Canvas, "$this$Canvas");
        long j = this.$accent;
        // Both calls share the colour and scope and differ only in their three fractions, so the
        // second shape is painted over the first where they overlap.
        ComposableWrappersKt.drawCornerPath(0.44f, 0.46f, 0.4f, j, Canvas);
        ComposableWrappersKt.drawCornerPath(0.8f, 0.2f, 0.17f, j, Canvas);
        return Unit.INSTANCE;
    }
}
