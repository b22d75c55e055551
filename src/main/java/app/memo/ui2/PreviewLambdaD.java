/*
 * Renders ComposableWrappersKt.ToolbarIcon in the given color, using the shared INSTANCE and the
 * same changed-flag logic as the other preview lambdas.
 */
package app.memo.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class PreviewLambdaD implements Function3 {
    public static final PreviewLambdaD INSTANCE = new PreviewLambdaD();

    public PreviewLambdaD() {
    }

    @Override
    public final Object d(Object colorArg, Object composerArg, Object changedArg) {
        long color = ((l1.z0_2) colorArg).a;
        s0.m_2 composer = (s0.m_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Record whether the color changed, then skip when nothing needs redrawing.
        if ((changed & 6) == 0) {
            // If j(color) is false, changed gains 2, which is the bit the skip test below expects.
            changed |= composer.j(color) ? 4 : 2;
        }
        // 0x13 is 10011 in binary and 18 is 10010, so bit 0 must be clear.
        if ((changed & 0x13) == 18 && composer.u()) {
            composer.w();
        } else {
            float atom2 = 20;
            // The color's bits 1 to 3 keep their meaning, and bits 4 and 5 are always set.
            ComposableWrappersKt.ToolbarIcon(color, androidx.compose.foundation.layout.g_2.g(e1.h_2.a_2.a, atom2), composer, changed & 0xe | 0x30);
        }
        return Unit.INSTANCE;
    }
}
