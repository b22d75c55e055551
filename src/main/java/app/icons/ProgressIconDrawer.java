/*
 * Draw lambda for the progress icon. It strokes three segments in color, then strokes a path that
 * starts at fraction 0.27 across and 0.28 down and is extended twice by PathSegments.addSegment.
 * All placement goes through MetricWidgetsKt.point fractions. Stroke width is 0.085 of k1.h_2.c of
 * the drawing size, so the lines grow with the icon.
 */
package app.icons;

import common.PathSegments;

import drawing.DrawScale;

import kotlin.jvm.functions.Function1;

public final class ProgressIconDrawer implements Function1 {
    public final long color;

    public ProgressIconDrawer(long color) {
        this.color = color;
    }

    @Override
    public final Object invoke(Object p0) {
        n1.e_2 drawScope = (n1.e_2) p0;
        float width = k1.h_2.c(drawScope.j()) * 0.085f;
        long lineStart = MetricWidgetsKt.point(drawScope, 0.2f, 0.28f);
        long lineEnd = MetricWidgetsKt.point(drawScope, 0.8f, 0.28f);
        long tint = this.color;
        // Both ends share y fraction 0.28 and run from 0.2 to 0.8 across. The next two segments
        // rise from 0.4 and 0.6 on that line to y fraction 0.16.
        n1.e_2.k0(drawScope, tint, lineStart, lineEnd, width, 1, null, 480);
        n1.e_2.k0(drawScope, tint, MetricWidgetsKt.point(drawScope, 0.4f, 0.28f), MetricWidgetsKt.point(drawScope, 0.42f, 0.16f), width, 1, null, 480);
        n1.e_2.k0(drawScope, tint, MetricWidgetsKt.point(drawScope, 0.6f, 0.28f), MetricWidgetsKt.point(drawScope, 0.58f, 0.16f), width, 1, null, 480);
        l1.j0_2 path = l1.m0_2.a();
        path.j(DrawScale.widthAt(drawScope, 0.27f), k1.h_2.b(drawScope.j()) * 0.28f);
        // The segment added first, starting 0.32 of k1.h_2.d across, feeds the second one, and q
        // closes at fraction 0.73 on the 0.28 line.
        path.q(PathSegments.addSegment(drawScope, 0.84f, path, PathSegments.addSegment(drawScope, 0.84f, path, k1.h_2.d(drawScope.j()) * 0.32f, 0.68f), 0.73f), k1.h_2.b(drawScope.j()) * 0.28f);
        n1.e_2.e0(drawScope, path, tint, 0.0f, new n1.h_2(width, 0.0f, 1, 0, 26), 52);
        return vf.s_2.a;
    }
}
