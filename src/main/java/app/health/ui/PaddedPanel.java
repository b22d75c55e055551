/*
 * Forwards the start, top, end and bottom values, a click action and content to
 * ActivityDetailScreenKt.StatsSummary. It uses changed flags from c0.k_2.c(24577) rather than the
 * incoming value.
 */
package app.health.ui;

public final class PaddedPanel implements jg.o_2 {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;
    public final jg.a_2 onClick;
    public final jg.p_2 content;

    public PaddedPanel(float start, float top, float end, float bottom, jg.a_2 onClick, jg.p_2 content, int changed) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
        this.onClick = onClick;
        this.content = content;
    }

    @Override
    public final Object j(Object composerArg, Object changedArg) {
        s0.m_2 composer = (s0.m_2) composerArg;
        ((Integer) changedArg).getClass();
        int changedFlags = c0.k_2.c(24577);
        ActivityDetailScreenKt.StatsSummary(start, top, end, bottom, onClick, content, composer, changedFlags);
        return vf.s_2.a;
    }
}
