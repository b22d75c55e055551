/*
 * Repeats ComposeUtilsKt.drawEndLongBar with the stored long value and modifier whenever j runs.
 */
package app.ui3;

public final class TextBarContent implements jg.o_2 {
    public final long $accent;
    public final e1.h_2 $modifier;
    public final int $changed;

    public TextBarContent(long accent, e1.h_2 modifier, int changed) {
        this.$accent = accent;
        this.$modifier = modifier;
        this.$changed = changed;
    }

    @Override
    public final Object j(Object composerArg, Object changedArg) {
        s0.m_2 composer = (s0.m_2) composerArg;
        // The stored $changed, with its lowest bit forced on (0 becomes 1), replaces changedArg.
        int flags = c0.k_2.c(this.$changed | 1);
        ComposeUtilsKt.drawEndLongBar(this.$accent, this.$modifier, composer, flags);
        return vf.s_2.a;
    }
}
