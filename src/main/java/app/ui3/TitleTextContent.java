/*
 * Repeats ComposeUtilsKt.drawLongBadge with the stored long value and modifier whenever j runs.
 */
package app.ui3;

public final class TitleTextContent implements jg.o_2 {
    public final long $accent;
    public final e1.h_2 $modifier;

    /**
     * changed is dropped here; j always passes the fixed 49 through c0.k_2.c.
     */
    public TitleTextContent(long accent, e1.h_2 modifier, int changed) {
        this.$accent = accent;
        this.$modifier = modifier;
    }

    @Override
    public final Object j(Object composerArg, Object changedArg) {
        s0.m_2 composer = (s0.m_2) composerArg;
        int flags = c0.k_2.c(49);
        ComposeUtilsKt.drawLongBadge(this.$accent, this.$modifier, composer, flags);
        return vf.s_2.a;
    }
}
