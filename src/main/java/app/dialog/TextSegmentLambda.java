/*
 * Replays Components.ActionButton with the captured text, modifier, enabled flag and onClick
 * action, casting j's first argument to the composer.
 */
package app.dialog;

public final class TextSegmentLambda implements jg.o_2 {
    public final String text;
    public final e1.h_2 modifier;
    public final boolean enabled;
    public final jg.a_2 onClick;
    public final int changedFlags;
    public final int defaultFlags;

    public TextSegmentLambda(String text, e1.h_2 modifier, boolean enabled, jg.a_2 onClick, int changedFlags, int defaultFlags) {
        this.text = text;
        this.modifier = modifier;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object j(Object p0, Object p1) {
        s0.m_2 composer = (s0.m_2) p0;
        ((Integer) p1).getClass();
        // Bit 0 of the stored changed flags is set before c0.k_2.c, so 8 becomes 9; defaultFlags
        // pass through unchanged.
        int c = c0.k_2.c(this.changedFlags | 1);
        Components.ActionButton(this.text, this.modifier, this.enabled, this.onClick, composer, c, this.defaultFlags);
        return vf.s_2.a;
    }
}
