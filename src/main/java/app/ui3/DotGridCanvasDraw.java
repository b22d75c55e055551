/*
 * Draw callback that outlines four rounded squares in a 2x2 grid, all in the one color given at
 * construction; every size and position is scaled from the canvas, so the pattern stretches with
 * it.
 */
package app.ui3;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;

import app.view.walk.Fractions;
import k1.ChartSize;
import k1.Offsets;
import a3.Sizes;
import v1.Points;
import m2.ListIndex;
import n1.DrawScope;
import n1.Stroke;
import vf.Unit;

public final class DotGridCanvasDraw implements Function1 {

    public final long $dotColor;

    public DotGridCanvasDraw(long dotColor) {
        this.$dotColor = dotColor;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope drawScope = (DrawScope) obj;
        Stroke stroke = ComposeUtilsKt.widthSpec(drawScope, 0.07f);
        // Each square's side is 34% of the shorter canvas side; on a 100 by 100 canvas that is 34,
        // so rows starting at 13% and 53% of the height end at 47 and 87.
        float dotSize = ChartSize.minDimension(drawScope.getSize()) * 0.34f;
        Float[] positions = {Float.valueOf(0.13f), Float.valueOf(0.53f)};
        // 2x2 の角丸四角を並べて描く。
        Iterator it = ListIndex.listOf(positions).iterator();
        while (it.hasNext()) {
            float column = ((Number) it.next()).floatValue();
            Iterator it2 = ListIndex.listOf(positions).iterator();
            while (it2.hasNext()) {
                float row = ((Number) it2.next()).floatValue();
                long topLeft = Points.of(Fractions.fraction(drawScope, column), ChartSize.height(drawScope.getSize()) * row);
                long rectSize = Sizes.of(dotSize, dotSize);
                // The corner radius is 28% of the side, 9.52 on a 34-wide square.
                long cornerRadius = Offsets.of(0.28f * dotSize, 0.28f * dotSize);
                DrawScope.drawRoundRect(drawScope, this.$dotColor, topLeft, rectSize, cornerRadius, stroke, 224);
            }
        }
        return Unit.INSTANCE;
    }
}
