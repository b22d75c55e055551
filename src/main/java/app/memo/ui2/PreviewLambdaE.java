/*
 * Shows ComposableWrappersKt.StatusIcon in the given color; a single static instance is reused.
 */
package app.memo.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class PreviewLambdaE implements Function3 {
    public static final PreviewLambdaE INSTANCE = new PreviewLambdaE();

    public PreviewLambdaE() {
    }

    @Override
    public final Object d(Object colorArg, Object composerArg, Object changedArg) {
        long color = ((l1.z0_2) colorArg).a;
        s0.m_2 composer = (s0.m_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Record whether the color changed, then skip when nothing needs redrawing.
        if ((changed & 6) == 0) {
            // A true j(color) sets 4; a false one sets 2, which lets the test below match.
            changed |= composer.j(color) ? 4 : 2;
        }
        // Example: changed 16 becomes 18 after a false j(color), which matches, so the u() check
        // decides.
        if ((changed & 0x13) == 18 && composer.u()) {
            composer.w();
        } else {
            float atom2 = 20;
            // Example: changed 18 forwards 2 | 0x30 = 50.
            ComposableWrappersKt.StatusIcon(color, androidx.compose.foundation.layout.g_2.g(e1.h_2.a_2.a, atom2), composer, changed & 0xe | 0x30);
        }
        return Unit.INSTANCE;
    }
}
