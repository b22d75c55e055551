/*
 * Draws one half ring per RingData in segments, nested inward from the largest radius and centred
 * on centerX at baseY. Each ring makes two n1.e_2.x1 calls with one bounding square and stroke
 * width barW. The first uses l1.z0_2.b(0.14901961f, color) with 180 and 180. The second uses the
 * ring colour with 180 and the progress, bounded by pg.m_2.b to 0 and 1, times 180.
 */
package chart;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DistBarRenderer implements Function1 {
    public final ArrayList segments;
    public final boolean fill;
    public final float scale;

    public DistBarRenderer(float scale, ArrayList segments, boolean fill) {
        this.segments = segments;
        this.fill = fill;
        this.scale = scale;
    }

    public final Object invoke(Object scope) {
        float two = 2;
        n1.e_2 Canvas = (n1.e_2) scope;
        Intrinsics.checkNotNullParameter(Canvas, "$this$Canvas");
        ArrayList rings = this.segments;
        if (rings.isEmpty()) {
            return Unit.INSTANCE;
        }
        int size = rings.size();
        float centerX = k1.h_2.d(Canvas.j()) / two;
        float bottomPad = Canvas.I0(two);
        float barW;
        float step;
        if (this.fill) {
            float span = k1.h_2.d(Canvas.j()) / two;
            float sidePad = Canvas.I0(3);
            float usableH = k1.h_2.b(Canvas.j()) - bottomPad;
            float topPad = Canvas.I0(3);
            // In fill mode barW + step equals one slot; min(147, 115) = 115 over 2 rings gives
            // slot 46, barW 27.6 and step 18.4.
            float slot = Math.min(span - sidePad, usableH - topPad) / (((float) size) + 0.5f);
            barW = 0.6f * slot;
            step = slot * 0.4f;
        } else {
            // Otherwise thickness and gap come from I0(14) and I0(7), each times scale.
            barW = Canvas.I0(14) * this.scale;
            step = this.scale * Canvas.I0(7);
        }
        float half = barW / two;
        float outerR = Canvas.I0(3) + half;
        float baseY = k1.h_2.b(Canvas.j()) - bottomPad;
        // availR is the outer ring radius, limited both by half the width less half the stroke and
        // padding, and by the room above baseY.
        float availR = Math.min((k1.h_2.d(Canvas.j()) / two) - half - Canvas.I0(two), baseY - outerR);
        Iterator it = rings.iterator();
        int i = 0;
        while (it.hasNext()) {
            Object next = it.next();
            int nextIndex = i + 1;
            if (i < 0) {
                m2.h0_2.o();
                throw null;
            }
            RingData ring = (RingData) next;
            // Each ring steps in by barW + step: availR 100, barW 20 and step 10 give radii 100,
            // 70, 40 and 10.
            float r = availR - ((barW + step) * ((float) i));
            // Rings with r at most barW / 2, like 10 in that example, are skipped but still use up
            // their index.
            if (r <= barW / 2.0f) {
                i = nextIndex;
            } else {
                long topLeft = v1.c_2.a(centerX - r, baseY - r);
                long rectSize = a3.b_2.a(r * two, r * two);
                n1.e_2.x1(Canvas, l1.z0_2.b(0.14901961f, ring.color), 180.0f, 180.0f, topLeft, rectSize, 0.0f, new n1.h_2(barW, 0.0f, 1, 0, 26), 832);
                i = nextIndex;
                n1.e_2.x1(Canvas, ring.color, 180.0f, pg.m_2.b(ring.progress, 0.0f, 1.0f) * 180.0f, topLeft, rectSize, 0.0f, new n1.h_2(barW, 0.0f, 1, 0, 26), 832);
            }
        }
        return Unit.INSTANCE;
    }
}
