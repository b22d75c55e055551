/*
 * Draws one full ring per RingData, nested inward from the outer edge and centred at (ox, oy).
 * Each ring is a track followed by a progress stroke, both of width trackW. An empty list draws
 * nothing.
 */
package chart;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/** ───────────── concentric sector arcs ───────────── */
public final class DistPieRenderer implements Function1 {
    public final List slices;

    public DistPieRenderer(List slices) {
        this.slices = slices;
    }

    public final Object invoke(Object scope) {
        n1.e_2 Canvas = (n1.e_2) scope;
        Intrinsics.checkNotNullParameter(Canvas, "$this$Canvas");
        List witness = this.slices;
        if (witness.isEmpty()) {
            return Unit.INSTANCE;
        }
        float trackW = Canvas.I0(9);
        float step = trackW + Canvas.I0(5);
        float mainR0 = (Canvas.I0(1) + (trackW / (float) 2));
        float span = Math.min(k1.h_2.d(Canvas.j()), k1.h_2.b(Canvas.j())) / (float) 2;
        float ox = k1.h_2.d(Canvas.j()) / (float) 2;
        float oy = k1.h_2.b(Canvas.j()) / (float) 2;
        int i = 0;
        Iterator it = witness.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            int nextIndex = i + 1;
            if (i < 0) {
                m2.h0_2.o();
                throw null;
            }
            RingData ring = (RingData) next;
            // Ring i sits step further in than ring i - 1. If span is 100, step 14 and mainR0 5.5,
            // the radii are 94.5, 80.5 and onward to 10.5, and an eighth ring at -3.5 is skipped.
            float r = span - ((float) i * step + mainR0);
            // Rings with r at most trackW / 2 are skipped, but their index still advances.
            if (r <= trackW / (float) 2) {
                i = nextIndex;
            } else {
                long topLeft = v1.c_2.a(ox - r, oy - r);
                long size = a3.b_2.a(r * (float) 2, r * (float) 2);
                // The track uses l1.z0_2.b(0.15686275f, color) over 0 to 360. The progress stroke
                // starts at -90 and spans the progress, passed to pg.m_2.b with 0 and 1, times
                // 360.
                n1.e_2.x1(Canvas, l1.z0_2.b(0.15686275f, ring.color), 0.0f, 360.0f, topLeft, size, 0.0f, new n1.h_2(trackW, 0.0f, 1, 0, 26), 832);
                n1.e_2.x1(Canvas, ring.color, -90.0f, pg.m_2.b(ring.progress, 0.0f, 1.0f) * 360.0f, topLeft, size, 0.0f, new n1.h_2(trackW, 0.0f, 1, 0, 26), 832);
                i = nextIndex;
            }
        }
        return Unit.INSTANCE;
    }
}
