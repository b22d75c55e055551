/*
 * Replays Components.ActionItem with the captured text, modifier, enabled flag, maxLines, text
 * style, letter spacing and onClick action; j casts its first argument to the composer, throws if
 * the second is not an Integer, and returns vf.s_2.a.
 */
package app.dialog;

import l1.z0_2;

public final class ColoredLabelLambda implements jg.o_2 {
    public final String text;
    public final e1.h_2 modifier;
    public final boolean enabled;
    public final Integer maxLines;
    public final z0_2 textStyle;
    public final long letterSpacing;
    public final jg.a_2 onClick;
    public final int changedFlags;
    public final int defaultFlags;

    public ColoredLabelLambda(String text, e1.h_2 modifier, boolean enabled, Integer maxLines, z0_2 textStyle, long letterSpacing, jg.a_2 onClick, int changedFlags, int defaultFlags) {
        this.text = text;
        this.modifier = modifier;
        this.enabled = enabled;
        this.maxLines = maxLines;
        this.textStyle = textStyle;
        this.letterSpacing = letterSpacing;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object j(Object p0, Object p1) {
        s0.m_2 composer = (s0.m_2) p0;
        ((Integer) p1).getClass();
        // Sets bit 0 of the stored changed flags before c0.k_2.c, so 4 becomes 5; defaultFlags go
        // through as stored.
        int c = c0.k_2.c(this.changedFlags | 1);
        Components.ActionItem(this.text, this.modifier, this.enabled, this.maxLines, this.textStyle, this.letterSpacing, this.onClick, composer, c, this.defaultFlags);
        return vf.s_2.a;
    }
}
