/*
 * Captures a RecordingStatus and a tint, and on each j call with a composer passes both to
 * MemoRecordingScreenKt.ElapsedTimer.
 */
package app.icons;

import app.memo3.RecordingStatus;

public final class ShowIconComposable implements jg.o_2 {
    public final RecordingStatus icon;
    public final long tint;

    public ShowIconComposable(RecordingStatus icon, long tint, int changed) {
        this.icon = icon;
        this.tint = tint;
    }

    @Override
    public final Object j(Object composerArg, Object changedArg) {
        s0.m_2 composer = (s0.m_2) composerArg;
        ((Integer) changedArg).getClass();
        // The constructor's int is not stored, and c0.k_2.c always receives 1.
        MemoRecordingScreenKt.ElapsedTimer(this.icon, this.tint, composer, c0.k_2.c(1));
        return vf.s_2.a;
    }
}
