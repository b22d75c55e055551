/*
 * A canvas block that draws two arcs with the same stroke and bounds. The first is a full
 * 360-degree track in the theme's chartTrack color. The second is an accent-colored arc whose
 * sweep is the progress state's current float times 360.
 */
package app.memo.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import s0.b4_2;
import theme.ThemeColors;

/** 进度环：背景轨道 + 进度弧，从顶部顺时针填充。 */
public final class ProgressRingDrawer implements Function1 {
    public final ThemeColors ring;
    public final b4_2 progress;

    public ProgressRingDrawer(ThemeColors themeColors, b4_2 progressState) {
        this.ring = themeColors;
        this.progress = progressState;
    }

    @Override
    public final Object invoke(Object obj) {
        n1.e_2 scope = (n1.e_2) obj;
        Intrinsics.checkNotNullParameter(scope, "$this$Canvas");
        float strokePx = scope.I0(MemoRingOverlay.ballSpacing);
        // The arcs are offset by half the stroke and each extent is reduced by a whole stroke,
        // which keeps a centred stroke inside the area. With an extent of 100 and a stroke of 10,
        // the arc runs from 5 to 95.
        float inset = strokePx / 2f;
        long arcSize = a3.b_2.a(
            k1.h_2.d(scope.j()) - strokePx,
            k1.h_2.b(scope.j()) - strokePx);
        ThemeColors ring = this.ring;
        n1.e_2.x1(scope, ring.chartTrack, 0f, 360f, v1.c_2.a(inset, inset), arcSize, 0f, new n1.h_2(strokePx, 0f, 0, 0, 30), 832);
        // A progress of 0.25 gives a 90-degree sweep. The value is read on every draw and is not
        // clamped here.
        float sweep = ((Number) this.progress.getValue()).floatValue() * 360f;
        float startAngle = -90f;   // 从 12 点方向起扫
        n1.e_2.x1(scope, ring.accent, startAngle, sweep, v1.c_2.a(inset, inset), arcSize, 0f, new n1.h_2(strokePx, 0f, 0, 0, 30), 832);
        return Unit.INSTANCE;
    }
}
