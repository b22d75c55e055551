/*
 * Replays Components.StyledText with the captured text, m2.g0_2 style, modifier, letter spacing
 * and line height; j casts its first argument to the composer, requires the second to be an
 * Integer, and returns vf.s_2.a.
 */
package app.dialog;

public final class LabelLambda implements jg.o_2 {
    public final String text;
    public final m2.g0_2 style;
    public final e1.h_2 modifier;
    public final long letterSpacing;
    public final float lineHeight;
    public final int changedFlags;
    public final int defaultFlags;

    public LabelLambda(String text, m2.g0_2 style, e1.h_2 modifier, long letterSpacing, float lineHeight, int changedFlags, int defaultFlags) {
        this.text = text;
        this.style = style;
        this.modifier = modifier;
        this.letterSpacing = letterSpacing;
        this.lineHeight = lineHeight;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object j(Object p0, Object p1) {
        s0.m_2 composer = (s0.m_2) p0;
        ((Integer) p1).getClass();
        // Bit 0 is set in the stored changed flags before c0.k_2.c, so 0 becomes 1.
        int c = c0.k_2.c(this.changedFlags | 1);
        Components.StyledText(this.text, this.style, this.modifier, this.letterSpacing, this.lineHeight, composer, c, this.defaultFlags);
        return vf.s_2.a;
    }
}
