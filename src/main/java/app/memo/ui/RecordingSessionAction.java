/*
 * Two-argument callable that renders RecordUiKt.RecordingBar with the stored delay, enabled flag
 * and click callback. It ignores its integer argument and the constructor's int.
 */
package app.memo.ui;

public final class RecordingSessionAction implements jg.o_2 {
    public final long delay;
    public final boolean enabled;
    public final jg.a_2 onClick;

    public RecordingSessionAction(int i, long j, jg.a_2 function0, boolean z) {
        this.delay = j;
        this.enabled = z;
        this.onClick = function0;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        s0.m_2 composer = (s0.m_2) obj;
        ((Integer) obj2).intValue();
        long j = this.delay;
        boolean z = this.enabled;
        // The flags value passed first is computed by c0.k_2.c(1).
        RecordUiKt.RecordingBar(c0.k_2.c(1), j, this.onClick, composer, z);
        return vf.s_2.a;
    }
}
