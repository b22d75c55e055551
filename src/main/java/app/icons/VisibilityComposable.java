/*
 * Passes a visible flag and a jg.a_2 to MemoRecordingScreenKt.StopButton each time j is called
 * with a composer.
 */
package app.icons;

public final class VisibilityComposable implements jg.o_2 {
    public final boolean visible;
    public final jg.a_2 content;
    public final int flags;

    public VisibilityComposable(boolean visible, jg.a_2 content, int flags) {
        this.visible = visible;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object j(Object composerArg, Object changedArg) {
        s0.m_2 composer = (s0.m_2) composerArg;
        ((Integer) changedArg).intValue();
        // changedArg is unboxed only for its null and type checks. flags gets its lowest bit set
        // before c0.k_2.c, so 0 becomes 1.
        MemoRecordingScreenKt.StopButton(this.visible, this.content, composer, c0.k_2.c(this.flags | 1));
        return vf.s_2.a;
    }
}
