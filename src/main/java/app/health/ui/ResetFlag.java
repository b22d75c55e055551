/*
 * A zero-argument callback that writes Boolean.FALSE into the captured state holder each time it
 * runs.
 */
package app.health.ui;

public final class ResetFlag implements jg.a_2 {
    public final s0.s1_2 health;

    public ResetFlag(s0.s1_2 mutableState2) {
        this.health = mutableState2;
    }

    @Override
    public final Object b() {
        health.setValue(Boolean.FALSE);
        return vf.s_2.a;
    }
}
