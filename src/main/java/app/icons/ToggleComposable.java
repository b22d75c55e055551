/*
 * Captures a checked flag, text, a jg.a_2 and a1.a_2 content, and on each j call hands them to
 * MemoRecordingScreenKt.LabeledButton.
 */
package app.icons;

public final class ToggleComposable implements jg.o_2 {
    public final boolean checked;
    public final String text;
    public final jg.a_2 onToggle;
    public final a1.a_2 content;
    public final int flags;

    public ToggleComposable(boolean checked, String text, jg.a_2 onToggle, a1.a_2 content, int flags) {
        this.checked = checked;
        this.text = text;
        this.onToggle = onToggle;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object j(Object composerArg, Object changedArg) {
        s0.m_2 composer = (s0.m_2) composerArg;
        ((Integer) changedArg).getClass();
        // flags gets its lowest bit set before c0.k_2.c, so 2 becomes 3. The other values pass
        // through in constructor order.
        MemoRecordingScreenKt.LabeledButton(this.checked, this.text, this.onToggle, this.content, composer, c0.k_2.c(this.flags | 1));
        return vf.s_2.a;
    }
}
