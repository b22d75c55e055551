/*
 * Stores the arguments of one HoursGraph call and invokes HoursGraph again with them when called
 * with a composer. HoursGraph installs it in its restart scope for this purpose.
 */
package chart;

import java.util.List;

public final class HoursGraphContent implements jg.o_2 {
    public final float density;
    public final List fractions;
    public final boolean showHighlight;
    public final boolean showGradient;
    public final List values;
    public final long lineColor;
    public final e1.Modifier modifier;

    public HoursGraphContent(List values, long lineColor, e1.Modifier modifier, boolean showHighlight, boolean showGradient, float density, List fractions, int changed) {
        this.values = values;
        this.lineColor = lineColor;
        this.modifier = modifier;
        this.showHighlight = showHighlight;
        this.showGradient = showGradient;
        this.density = density;
        this.fractions = fractions;
    }

    @Override
    public final Object j(Object composerObj, Object changedObj) {
        s0.Composer composer = (s0.Composer) composerObj;
        ((Integer) changedObj).getClass();
        int changed = c0.k_2.c(28033);
        HoursGraphKt.HoursGraph(this.values, this.lineColor, this.modifier, this.showHighlight, this.showGradient, this.density, this.fractions, composer, changed);
        return vf.Unit.INSTANCE;
    }
}
