/*
 * Sets the held state to Boolean.TRUE on each b() call, so repeated calls leave it TRUE, then
 * returns vf.s_2.a.
 */
package app.health.ui;

public final class SetStateAction implements jg.a_2 {
    public final s0.s1_2 state;

    public SetStateAction(s0.s1_2 mutableState) {
        this.state = mutableState;
    }

    @Override
    public final Object b() {
        this.state.setValue(Boolean.TRUE);
        return vf.s_2.a;
    }
}
