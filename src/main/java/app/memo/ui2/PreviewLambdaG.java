/*
 * Renders ComposableWrappersKt.ControlIcon in the given color, through a single shared instance
 * and the common changed-flag checks.
 */
package app.memo.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class PreviewLambdaG implements Function3 {
    public static final PreviewLambdaG INSTANCE = new PreviewLambdaG();

    public PreviewLambdaG() {
    }

    @Override
    public final Object d(Object colorArg, Object composerArg, Object changedArg) {
        long color = ((l1.z0_2) colorArg).a;
        s0.m_2 composer = (s0.m_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Record whether the color changed, then skip when nothing needs redrawing.
        if ((changed & 6) == 0) {
            // Example: changed 16 with j(color) true becomes 20.
            changed |= composer.j(color) ? 4 : 2;
        }
        // 20 & 0x13 is 16, not 18, so a color reported as new always draws.
        if ((changed & 0x13) == 18 && composer.u()) {
            composer.w();
        } else {
            float atom2 = 20;
            // For changed 20, 20 & 0xe = 4, then 4 | 0x30 = 52.
            ComposableWrappersKt.ControlIcon(color, androidx.compose.foundation.layout.g_2.g(e1.h_2.a_2.a, atom2), composer, changed & 0xe | 0x30);
        }
        return Unit.INSTANCE;
    }
}
