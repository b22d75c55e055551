/*
 * Maps a pointer offset to a ring slice. A point within ringTolerance of the ring radius is turned
 * into an angle measured from startAngle, normalised to [0, 360), and compared with the running
 * end angles of the DonutSegment values. The hit index goes to the function held in onSelect, if
 * one is set.
 */
package chart;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * 判定指针落在哪个环形段，命中后调用 [onSelect] 中的回调。
 */
public final class SegmentTapHandler implements Function1 {
    public final RingGeometry geometry;
    public final List segments;
    public final float total;
    public final float ringTolerance;
    public final s0.s1_2 onSelect;

    public SegmentTapHandler(RingGeometry geometry, List segments, float total, float ringTolerance, s0.s1_2 onSelect) {
        this.geometry = geometry;
        this.segments = segments;
        this.total = total;
        this.ringTolerance = ringTolerance;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object obj) {
        long offset2 = ((k1.e_2) obj).a;
        float x = k1.e_2.e(offset2);
        RingGeometry geometry = this.geometry;
        float centerX = geometry.centerX;
        float sweep = geometry.sweepAngle;
        float y = k1.e_2.f(offset2);
        float centerY = geometry.centerY;

        // 点击点到圆心的距离
        float distance = (float) Math.hypot(x - centerX, y - centerY);
        float radius = geometry.radius;
        float ringTolerance = this.ringTolerance;

        Number inHit = null;
        // Points closer to the centre than radius - ringTolerance, or farther than radius +
        // ringTolerance, are ignored.
        if (!(distance < radius - ringTolerance) && !(distance > radius + ringTolerance)) {
            float angle = (float) Math.toDegrees((float) Math.atan2(k1.e_2.f(offset2) - centerY, k1.e_2.e(offset2) - centerX)) - geometry.startAngle;
            float angleEnd;

            // 角度规整到 [0, 360)
            while (true) {
                angleEnd = 0.0F;
                if (!(angle < 0.0F)) {
                    break;
                }
                angle += 360.0F;
            }
            // Together with the loop above, this turns an angle of -30 into 330 and one of 725
            // into 5.
            for (; angle >= 360.0F; angle -= 360.0F) {}

            found: {
                // Angles past sweepAngle select nothing.
                if (!(angle > sweep)) {
                    Iterator iterator = segments.iterator();
                    int ringIndex = 0;
                    while (iterator.hasNext()) {
                        Object entry = iterator.next();
                        int nextIndex = ringIndex + 1;
                        if (ringIndex < 0) {
                            m2.h0_2.o();
                            throw null;
                        }
                        // Each slice covers value / total * sweep degrees. Values 1, 1, 2 with
                        // total 4 and sweep 360 end at 90, 180 and 360, so an angle of 100 picks
                        // index 1.
                        angleEnd += ((DonutSegment) entry).value / total * sweep;
                        if (angle <= angleEnd) {
                            inHit = ringIndex;
                            break found;
                        }
                        ringIndex = nextIndex;
                    }
                    // 角度落在所有段之后时归到最后一段
                    int lastIndex = m2.h0_2.f(segments);
                    Number last = lastIndex;
                    if (lastIndex >= 0) {
                        inHit = last;
                    }
                }
            }
        }

        if (inHit != null) {
            int idx = inHit.intValue();
            // With no function in onSelect, the hit is discarded.
            Function1 onSelectFn = (Function1) onSelect.getValue();
            if (onSelectFn != null) {
                onSelectFn.invoke(idx);
            }
        }

        return vf.s_2.a;
    }
}
