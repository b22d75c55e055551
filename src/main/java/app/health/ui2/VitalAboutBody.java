package app.health.ui2;

import com.oblanex.ai.main.ui.health.VitalAboutActivity;

import app.actions.StateResetAction;

import app.health.ui.AboutSections;

/** Composable body that shows the about screen for a vital with a callback bound to the activity. */
public final class VitalAboutBody implements jg.o_2 {
    public final String vital;
    public final VitalAboutActivity activity;
    public VitalAboutBody(String vital, VitalAboutActivity activity) { this.vital = vital; this.activity = activity; }
    @Override public final Object j(Object composer, Object changed) {
        s0.m_2 c = (s0.m_2) composer;
        if ((((Integer) changed).intValue() & 3) == 2 && c.u()) {
            c.w();
        } else {
            VitalAboutActivity activity = this.activity;
            // Reuse the remembered callback unless the activity instance changed.
            boolean activityChanged = c.l(activity);
            Object v = c.g();
            // The stored action is rebuilt only when the activity changed or the slot is empty.
            if (activityChanged || v == s0.m_2.a_2.a) {
                // Unlike the other screens, the callback here is a `StateResetAction` with
                // argument 2, not a finish action.
                v = new StateResetAction(2, activity);
                c.C(v);
            }
            // `vital` is not part of the remembered key, so a new vital with the same activity
            // reuses the old callback.
            AboutSections.aboutScreen(vital, (jg.a_2) v, c, 0);
        }
        return vf.s_2.a;
    }
}
