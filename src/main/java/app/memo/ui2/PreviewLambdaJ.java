/*
 * Renders ComposableWrappersKt.HintIcon in the given color via the shared INSTANCE, skipping only
 * on the flag pattern 18.
 */
package app.memo.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class PreviewLambdaJ implements Function3 {
    public static final PreviewLambdaJ INSTANCE = new PreviewLambdaJ();

    public PreviewLambdaJ() {
    }

    @Override
    public final Object d(Object colorArg, Object composerArg, Object changedArg) {
        long color = ((l1.z0_2) colorArg).a;
        s0.m_2 composer = (s0.m_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Record whether the color changed, then skip when nothing needs redrawing.
        if ((changed & 6) == 0) {
            // Example: changed 0 becomes 2 when j(color) is false, or 4 when it is true.
            changed |= composer.j(color) ? 4 : 2;
        }
        // Because 2 lacks bit 4, a call with changed 0 never takes w().
        if ((changed & 0x13) == 18 && composer.u()) {
            composer.w();
        } else {
            float atom2 = 20;
            // 0xe keeps bits 1 to 3 and 0x30 adds 48.
            ComposableWrappersKt.HintIcon(color, androidx.compose.foundation.layout.g_2.g(e1.h_2.a_2.a, atom2), composer, changed & 0xe | 0x30);
        }
        return Unit.INSTANCE;
    }
}
