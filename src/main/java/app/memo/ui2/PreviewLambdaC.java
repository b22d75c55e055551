/*
 * Draws ChipWidgetsKt.MetricChip in the given color, passing 20 through g_2.g; the static INSTANCE
 * serves every caller.
 */
package app.memo.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import widgets.ChipWidgetsKt;

public final class PreviewLambdaC implements Function3 {
    public static final PreviewLambdaC INSTANCE = new PreviewLambdaC();

    public PreviewLambdaC() {
    }

    @Override
    public final Object d(Object colorArg, Object composerArg, Object changedArg) {
        long color = ((l1.z0_2) colorArg).a;
        s0.m_2 composer = (s0.m_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Record whether the color changed, then skip when nothing needs redrawing.
        if ((changed & 6) == 0) {
            // Skipped when the caller already set bit 1 or bit 2.
            changed |= composer.j(color) ? 4 : 2;
        }
        // Example: changed 22 (16 + 4 + 2) masks to 18, so w() can run if u() is true.
        if ((changed & 0x13) == 18 && composer.u()) {
            composer.w();
        } else {
            float atom2 = 20;
            // With changed 22, 22 & 0xe = 6, and 6 | 0x30 gives 54.
            ChipWidgetsKt.MetricChip(color, androidx.compose.foundation.layout.g_2.g(e1.h_2.a_2.a, atom2), composer, changed & 0xe | 0x30);
        }
        return Unit.INSTANCE;
    }
}
