/*
 * Draws ComposableWrappersKt.BadgeIcon in the given color, passing 20 through g_2.g; callers share
 * the static INSTANCE.
 */
package app.memo.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class PreviewLambdaH implements Function3 {
    public static final PreviewLambdaH INSTANCE = new PreviewLambdaH();

    public PreviewLambdaH() {
    }

    @Override
    public final Object d(Object colorArg, Object composerArg, Object changedArg) {
        long color = ((l1.z0_2) colorArg).a;
        s0.m_2 composer = (s0.m_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Record whether the color changed, then skip when nothing needs redrawing.
        if ((changed & 6) == 0) {
            // Skipped when bit 1 or bit 2 is already set, so a caller's answer is never
            // overwritten.
            changed |= composer.j(color) ? 4 : 2;
        }
        // Requires bit 4 from the caller, bit 1 set and bit 0 clear, and then u() true.
        if ((changed & 0x13) == 18 && composer.u()) {
            composer.w();
        } else {
            float atom2 = 20;
            // Bits 1 to 3 pass through and bits 4 and 5 are forced on.
            ComposableWrappersKt.BadgeIcon(color, androidx.compose.foundation.layout.g_2.g(e1.h_2.a_2.a, atom2), composer, changed & 0xe | 0x30);
        }
        return Unit.INSTANCE;
    }
}
