/*
 * Keeps every argument of a ChartSection call in final fields and replays that call whenever j is
 * invoked, so the section can be drawn later from the captured values.
 */
package chart;

import java.util.ArrayList;
import java.util.List;

public final class ChartContent implements jg.o_2 {
    public final long accentColor;
    public final ArrayList segments;
    public final List pieces;
    public final ChartSectionState state;
    public final e1.h_2 modifier;
    public final List marks;
    public final boolean enabled;
    public final ChartStyle style;
    public final List labels;

    public ChartContent(long accentColor, ArrayList segments, List pieces, ChartSectionState state, e1.h_2 modifier,
            List marks, boolean enabled, ChartStyle style, List labels, int changed) {
        this.accentColor = accentColor;
        this.segments = segments;
        this.pieces = pieces;
        this.state = state;
        this.modifier = modifier;
        this.marks = marks;
        this.enabled = enabled;
        this.style = style;
        this.labels = labels;
    }

    @Override
    public final Object j(Object composer, Object changed) {
        s0.m_2 currentComposer = (s0.m_2) composer;
        int flags = c0.k_2.c(24577);
        ChartSectionKt.ChartSection(accentColor, segments, pieces, state, modifier, marks, enabled, style, labels,
                currentComposer, flags);
        return vf.s_2.a;
    }
}
