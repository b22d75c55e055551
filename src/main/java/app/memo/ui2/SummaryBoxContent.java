/*
 * Draws an accent-colored bar inside a box scope. When useFallback is false, its size comes from
 * fraction clamped to 0..1; otherwise a segment is positioned from a value read from the scope and
 * the value held in headState. Both branches end in the same z.g_2.a call with the theme's accent
 * and the same rectangle shape.
 */
package app.memo.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import theme.ThemeColors;

public final class SummaryBoxContent implements Function3 {
    public final float $fraction;
    public final ThemeColors $this_themeColors;
    public final boolean $useFallback;

    public SummaryBoxContent(boolean useFallback, float fraction, ThemeColors themeColors) {
        this.$useFallback = useFallback;
        this.$fraction = fraction;
        this.$this_themeColors = themeColors;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        long accent = this.$this_themeColors.accent;
        z.n_2 boxScope = (z.n_2) scopeArg;
        Composer composer = (Composer) composerArg;
        int flags = (Integer) changedArg;
        Intrinsics.checkNotNullParameter(boxScope, "$this$BoxWithConstraints");
        // This uses the same skip rule as the icon lambdas, keyed on boxScope. With no caller
        // info, composer.changed adds 4 or 2, and only flags & 19 equal to 18 together with a
        // skipping composer skip the block.
        if ((((flags & 6) == 0 ? flags | (composer.changed(boxScope) ? 4 : 2) : flags) & 19) != 18 || !composer.getSkipping()) {
            l1.m2_2 rectangleShape = l1.h2_2.a;
            if (!this.$useFallback) {
                // determinate bar filled to the clamped fraction
                composer.startReplaceGroup(-1818636874);
                // coerceIn keeps the fraction in range: for example, 1.3 becomes 1.0 and -0.2
                // becomes 0.0.
                float clampedFraction = RangesKt.coerceIn(this.$fraction, 0.0f, 1.0f);
                z.g_2.a(androidx.compose.foundation.a_2.b(i1.g_2.a(androidx.compose.foundation.layout.g_2.c(androidx.compose.foundation.layout.g_2.b(Modifier.Companion, clampedFraction), 4), g0.f_2.a(2)), accent, rectangleShape), composer, 0);
                composer.endReplaceGroup();
                return Unit.INSTANCE;
            }
            composer.startReplaceGroup(-1911088484);
            composer.endReplaceGroup();
            // indeterminate bar: a segment sweeping across the box
            float measuredHeight = boxScope.a() * 0.32f;
            t.m0_2.a_2 headState = t.q0_2.a(t.q0_2.c("memoSummarizing", composer, 0), 0.0f, 1.0f, t.m_2.a(t.m_2.d(1100, 2, t.e0_2.b), 6), "head", composer, 29112, 0);
            // With a() returning 100, the segment is 32 and the travel is 132. A head of 0 gives
            // an offset of -32 and a head of 1 gives 100, so the segment starts just before zero
            // and ends at 100.
            float totalTravel = boxScope.a() + measuredHeight;
            z.g_2.a(androidx.compose.foundation.a_2.b(i1.g_2.a(androidx.compose.foundation.layout.g_2.c(androidx.compose.foundation.layout.g_2.j(androidx.compose.foundation.layout.e_2.a(((Number) headState.i.getValue()).floatValue() * totalTravel - measuredHeight), measuredHeight), 4), g0.f_2.a(2)), accent, rectangleShape), composer, 0);
            return Unit.INSTANCE;
        }
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
