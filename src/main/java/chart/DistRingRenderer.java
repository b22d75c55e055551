/*
 * Draws each DonutSegment in slices as a stroke of width px around one ring. The ring's centre,
 * radius, start angle and sweep come from DonutChartKt.ringGeometry. Each segment gets a share of
 * that sweep equal to value / total.
 */
package chart;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DistRingRenderer implements Function1 {
    public final float total;
    public final float strokeWidth;
    public final boolean thick;
    public final List slices;

    public DistRingRenderer(float total, float strokeWidth, boolean thick, List slices) {
        this.total = total;
        this.strokeWidth = strokeWidth;
        this.thick = thick;
        this.slices = slices;
    }

    public final Object invoke(Object scope) {
        float px;
        n1.e_2 Canvas = (n1.e_2) scope;
        Intrinsics.checkNotNullParameter(Canvas, "$this$Canvas");
        // A total of zero or less draws nothing, which also avoids dividing by it below.
        if (this.total <= 0.0f) {
            return Unit.INSTANCE;
        }
        px = Canvas.I0(this.strokeWidth);
        RingGeometry geometry = DonutChartKt.ringGeometry(k1.h_2.d(Canvas.j()), k1.h_2.b(Canvas.j()), px, Canvas.I0(2.0f), this.thick);
        float radius = geometry.radius;

        long topLeft = v1.c_2.a(geometry.centerX - radius, geometry.centerY - radius);
        long size = a3.b_2.a(radius * 2.0f, radius * 2.0f);
        float gap = this.thick ? 2.5f : 3.0f;
        float cumulative = geometry.startAngle;

        for (DonutSegment seg : (List<DonutSegment>) this.slices) {
            // With sweep 360 and total 100, a value of 25 gives angle 90; with the thick gap of
            // 2.5 it is drawn from cumulative + 1.25 over 87.5.
            float angle = geometry.sweep * (seg.value / this.total);
            long color = seg.color;
            float start = cumulative + (gap / 2.0f);
            float sweep = angle - gap;
            // Tiny segments still get 0.5: value 0.5 of 100 gives angle 1.8, and 1.8 - 3 = -1.2 is
            // raised to 0.5.
            if (sweep < 0.5f) {
                sweep = 0.5f;
            }

            n1.e_2.x1(Canvas, color, start, sweep, topLeft, size, 0.0f, new n1.h_2(px, 0.0f, 1, 0, 26), 832);
            // cumulative advances by the full angle, not the drawn sweep, so the gaps do not shift
            // later segments.
            cumulative += angle;
        }
        return Unit.INSTANCE;
    }
}
