/*
 * Sets the held state to null each time b() runs, then returns vf.s_2.a.
 */
package app.health.ui;

public final class ClearStateAction implements jg.a_2 {
    public final s0.s1_2 state;

    public ClearStateAction(s0.s1_2 mutableState) {
        this.state = mutableState;
    }

    @Override
    public final Object b() {
        this.state.setValue(null);
        return vf.s_2.a;
    }
}
