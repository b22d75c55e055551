/*
 * Canvas callback that draws one bar per level holder. Each bar's height follows the holder's
 * current value, and the bars sit on every other slot across the width, all in the captured
 * colour.
 */
package app.memo.ui2;

import java.util.ArrayList;

import a3.Size;
import k1.ChartSize;
import k1.CornerRadius;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import m2.ListIndex;
import n1.DrawScope;
import pg.MathUtils;
import s0.CycleStateHolder;
import v1.Offset;
import vf.Unit;

public final class WaveformBarsDraw implements Function1 {
    public final long $color;
    public final ArrayList $levels;

    public WaveformBarsDraw(long j, ArrayList arrayList) {
        this.$levels = arrayList;
        this.$color = j;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope drawScope = (DrawScope) obj;
        Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
        // The slot width d is one fifth of the canvas width, and the bars sit at even slots. On a
        // 100-wide canvas d = 20, so three levels give bars at x = 0, 40 and 80.
        float d = ChartSize.width(drawScope.j()) / 5.0f;
        int i = 0;
        for (Object obj2 : this.$levels) {
            int i2 = i + 1;
            // The index is checked for int overflow before it is used.
            if (i < 0) {
                ListIndex.throwIndexOverflow();
                throw null;
            }
            // Levels are clamped to the range 0.2 to 1.0, so on a 50-tall canvas a value of 0.05
            // still gives a 10-tall bar.
            float b = ChartSize.height(drawScope.j()) * MathUtils.coerceIn(((Number) ((CycleStateHolder) obj2).getValue()).floatValue(), 0.2f, 1.0f);
            // Bars are bottom-aligned, with their top at height − b, and g0 receives a corner
            // radius of half the slot width on both axes.
            DrawScope.g0(drawScope, this.$color, Offset.a((i * 2) * d, ChartSize.height(drawScope.j()) - b), Size.a(d, b), CornerRadius.a(d / 2.0f, d / 2.0f), null, 240);
            i = i2;
        }
        return Unit.INSTANCE;
    }
}
