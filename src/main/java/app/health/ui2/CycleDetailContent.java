package app.health.ui2;

import com.oblanex.ai.main.ui.health.CycleDetailActivity;

import app.health.ui.CycleDetailScreenKt;

/** Composable body that shows the cycle detail screen with a callback that finishes the activity. */
public final class CycleDetailContent implements jg.o_2 {
    public final CycleDetailActivity activity;
    public CycleDetailContent(CycleDetailActivity activity) { this.activity = activity; }
    /**
     * With the bit pattern 2 in `changed` and `c.u()` true, the screen is not emitted.
     */
    @Override public final Object j(Object composer, Object changed) {
        s0.m_2 c = (s0.m_2) composer;
        if ((((Integer) changed).intValue() & 3) == 2 && c.u()) {
            c.w();
        } else {
            CycleDetailActivity activity = this.activity;
            // Reuse the remembered callback unless the activity instance changed.
            boolean activityChanged = c.l(activity);
            Object v = c.g();
            // A new action is stored when the activity changed or nothing was stored yet (the
            // `s0.m_2.a_2.a` marker).
            if (activityChanged || v == s0.m_2.a_2.a) {
                v = new CycleDetailFinishAction(activity);
                c.C(v);
            }
            // The cast holds because the slot only ever gets a `CycleDetailFinishAction` here.
            CycleDetailScreenKt.CycleDetailScreen((jg.a_2) v, c, 0);
        }
        return vf.s_2.a;
    }
}
