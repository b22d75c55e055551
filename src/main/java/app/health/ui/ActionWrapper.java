/*
 * Restart lambda that calls ActionContent again with the stored action and the composer it is
 * given. It passes flags computed from 1, not from the incoming flags, and returns the unit value.
 */
package app.health.ui;

public final class ActionWrapper implements jg.o_2 {
    public final jg.a_2 action;

    public ActionWrapper(int changed, jg.a_2 action) {
        this.action = action;
    }

    @Override
    public final Object j(Object composer, Object changedFlags) {
        s0.m_2 composerRef = (s0.m_2) composer;
        ((Integer) changedFlags).getClass();
        int updatedFlags = c0.k_2.c(1);
        ActionContentKt.ActionContent(action, composerRef, updatedFlags);
        return vf.s_2.a;
    }
}
