package app.health.ui;

/**
 * Repeats one of two screen calls, chosen by kind, with the stored value and a fixed flag of 1.
 */
public final class SwitchedLambda implements jg.o_2 {
    public final int kind;
    public final Object value;

    public SwitchedLambda(int changed, int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object j(Object composerObj, Object changedObj) {
        ((Integer) changedObj).intValue();
        // Kind 0 needs a jg.a_2 value and any other kind needs a String; a mismatch fails with
        // ClassCastException.
        switch (this.kind) {
            case 0:
                ActivityDetailScreenKt.AiSheetButton((jg.a_2) this.value, (s0.m_2) composerObj, c0.k_2.c(1));
                return vf.s_2.a;
            default:
                StatusDetailScreenKt.Header((String) this.value, (s0.m_2) composerObj, c0.k_2.c(1));
                return vf.s_2.a;
        }
    }
}
