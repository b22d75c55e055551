/*
 * Shows ComposableWrappersKt.ActionIcon in the given color through one shared instance.
 */
package app.memo.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class PreviewLambdaA implements Function3 {
    public static final PreviewLambdaA INSTANCE = new PreviewLambdaA();

    public PreviewLambdaA() {
    }

    @Override
    public final Object d(Object colorArg, Object composerArg, Object changedArg) {
        long color = ((l1.z0_2) colorArg).a;
        s0.m_2 composer = (s0.m_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Record whether the color changed, then skip when nothing needs redrawing.
        if ((changed & 6) == 0) {
            // With bits 1 and 2 clear, j(color) decides: true sets 4, false sets 2.
            changed |= composer.j(color) ? 4 : 2;
        }
        // Mask 0x13 keeps bits 0, 1 and 4, and 18 means bits 4 and 1 are set while bit 0 is clear.
        if ((changed & 0x13) == 18 && composer.u()) {
            composer.w();
        } else {
            float atom2 = 20;
            // Example: changed 18 gives 18 & 0xe = 2, then 2 | 0x30 = 50.
            ComposableWrappersKt.ActionIcon(color, androidx.compose.foundation.layout.g_2.g(e1.h_2.a_2.a, atom2), composer, changed & 0xe | 0x30);
        }
        return Unit.INSTANCE;
    }
}
