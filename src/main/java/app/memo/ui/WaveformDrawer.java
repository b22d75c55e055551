/*
 * A canvas block that draws a list of integer levels as rounded bars, centred vertically, with the
 * newest value at the right. The width is split into 64 equal slots. Each bar is 34% of its slot
 * wide and sits in the slot's middle. Its height is the level taken as a percent of the canvas
 * height.
 */
package app.memo.ui;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class WaveformDrawer implements Function1 {
    public final List values;
    public final long color;

    public WaveformDrawer(List list, long j) {
        this.values = list;
        this.color = j;
    }

    @Override
    public final Object invoke(Object obj) {
        n1.e_2 scope = (n1.e_2) obj;
        Intrinsics.checkNotNullParameter(scope, "$this$Canvas");
        List values = this.values;
        // An empty list draws nothing.
        if (values.isEmpty()) {
            return Unit.INSTANCE;
        }
        float width = k1.h_2.d(scope.j()) / 64;
        float barWidth = width * 0.34F;
        float centerY = k1.h_2.b(scope.j()) / 2.0F;
        // 固定 64 个槽位，数据靠右对齐，超出部分从最早的丢弃
        int firstSlot = 64 - values.size();
        Iterator iterator = values.iterator();
        int index = 0;
        while (iterator.hasNext()) {
            Object value = iterator.next();
            int nextIndex = index + 1;
            if (index < 0) {
                m2.h0_2.o();
                throw null;
            }
            int intValue = ((Number) value).intValue();
            int slot = firstSlot + index;
            // Values ahead of the 64-slot window get negative slots and are skipped. For example,
            // with 70 values firstSlot is -6, so the first six are not drawn.
            if (slot >= 0) {
                float barHeight = intValue / 100.0F * k1.h_2.b(scope.j());
                // Levels at or near zero still get a visible bar. On a canvas 200 high, level 0
                // gives 0 and is raised to 3, while level 50 gives 100.
                if (barHeight < 3.0F) {
                    barHeight = 3.0F;
                }
                // x is the slot's left edge plus the gap that centres the bar in its slot. y puts
                // half the bar above the middle line, so each bar extends equally up and down.
                long topLeft = v1.c_2.a((width - barWidth) / 2.0F + slot * width, centerY - barHeight / 2.0F);
                long size = a3.b_2.a(barWidth, barHeight);
                float cornerRadius = barWidth / 2.0F;
                long radius = k1.b_2.a(cornerRadius, cornerRadius);
                n1.e_2.g0(scope, this.color, topLeft, size, radius, null, 240);
            }
            index = nextIndex;
        }
        return Unit.INSTANCE;
    }
}
