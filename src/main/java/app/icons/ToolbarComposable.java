/*
 * Holds a RecordingStatus, an enabled flag and three jg.a_2 values. Each time j runs with a
 * composer, it forwards them in the same order to MemoRecordingScreenKt.RecordingControls.
 */
package app.icons;

import app.memo3.RecordingStatus;

public final class ToolbarComposable implements jg.o_2 {
    public final RecordingStatus icon;
    public final boolean enabled;
    public final jg.a_2 primaryAction;
    public final jg.a_2 secondaryAction;
    public final jg.a_2 tertiaryAction;

    public ToolbarComposable(RecordingStatus icon, boolean enabled, jg.a_2 primaryAction, jg.a_2 secondaryAction, jg.a_2 tertiaryAction, int changed) {
        this.icon = icon;
        this.enabled = enabled;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.tertiaryAction = tertiaryAction;
    }

    @Override
    public final Object j(Object composerArg, Object changedArg) {
        s0.m_2 composer = (s0.m_2) composerArg;
        ((Integer) changedArg).getClass();
        // c0.k_2.c always receives a fixed 385, and the constructor's changed int is dropped.
        // changedArg is only cast, so a non-Integer value throws ClassCastException.
        MemoRecordingScreenKt.RecordingControls(this.icon, this.enabled, this.primaryAction, this.secondaryAction, this.tertiaryAction, composer, c0.k_2.c(385));
        return vf.s_2.a;
    }
}
