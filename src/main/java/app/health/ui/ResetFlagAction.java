/*
 * Sets the captured state holder to false whenever it is invoked.
 */
package app.health.ui;

public final class ResetFlagAction implements jg.a_2 {
    public final s0.s1_2 $visible;

    public ResetFlagAction(s0.s1_2 visible) {
        this.$visible = visible;
    }

    @Override
    public final Object b() {
        this.$visible.setValue(Boolean.FALSE);
        return vf.s_2.a;
    }
}
