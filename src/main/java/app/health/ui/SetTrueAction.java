/*
 * Sets the wrapped state to Boolean.TRUE on each b() call and returns vf.s_2.a.
 */
package app.health.ui;

public final class SetTrueAction implements jg.a_2 {
    public final s0.s1_2 state;

    public SetTrueAction(s0.s1_2 state) {
        this.state = state;
    }

    @Override
    public final Object b() {
        this.state.setValue(Boolean.TRUE);
        return vf.s_2.a;
    }
}
