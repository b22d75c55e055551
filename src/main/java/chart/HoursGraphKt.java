/*
 * Hosts the HoursGraph composable and the pointY helper. HoursGraph reads the theme's text colour,
 * then builds a HoursGradientDraw or reuses the cached one and hands it to u.t_2.a with the
 * modifier. It registers a HoursGraphContent in the restart scope so the call can be repeated.
 * pointY gives the y position for the line mode of HoursGradientDraw.
 */
package chart;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class HoursGraphKt {

    public static final void HoursGraph(List values, long lineColor, e1.Modifier modifier, boolean showHighlight, boolean showGradient, float density, List fractions, s0.Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(values, "values");
        s0.ComposerImpl composerImpl = composer.r(776815283);
        // These dirty bits record which arguments changed. When the masked bits show nothing
        // changed and the composer allows skipping, w is called and no new drawer is built.
        int dirty = changed | (composerImpl.l(values) ? 4 : 2) | (composerImpl.j(lineColor) ? 32 : 16) | 0x30000 | (composerImpl.l(fractions) ? 1048576 : 524288);
        if ((0x92493 & dirty) == 599186 && composerImpl.u()) {
            composerImpl.w();
        } else {
            long textColor = ((theme.ThemeColors) composerImpl.n(theme.ThemeProvider.colorsLocal)).textColor;
            // A new drawer is built when the line-colour bits, values, text colour or fractions
            // changed, or when nothing is cached yet.
            boolean invalid = (dirty & 0x70) == 32 | (composerImpl.l(values) | composerImpl.j(textColor) | composerImpl.l(fractions));
            Object cached = composerImpl.g();
            if (invalid || cached == s0.Composer.Companion.a) {
                // The drawer always gets density 0.58 whatever the argument is. The same value is
                // assigned to density below, so it is also what the restart call stores.
                HoursGradientDraw draw = new HoursGradientDraw(values, showGradient, textColor, fractions, 0.58F, lineColor, showHighlight);
                composerImpl.C(draw);
                cached = draw;
            }
            u.t_2.a(modifier, (Function1) cached, composerImpl, 6);
            density = 0.58F;
        }
        s0.m2_2 scope = composerImpl.V();
        if (scope != null) {
            scope.d = new HoursGraphContent(values, lineColor, modifier, showHighlight, showGradient, density, fractions, changed);
        }
    }

    // Maps the value at index to a y position between the inset and the bottom edge.
    public static final float pointY(float inset, float height, List<Float> values, boolean flat, float minValue, float range, int index) {
        // A flat series passes 0.5 instead of the normalised value. The span passed is height
        // minus both insets, so points stay off the top and bottom edges by the inset.
        float value = ((Number) values.get(index)).floatValue();
        return b4.r_2.a(1.0F, flat ? 0.5F : (value - minValue) / range, height - 2 * inset, inset);
    }
}
