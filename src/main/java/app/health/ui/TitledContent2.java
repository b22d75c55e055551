/*
 * A composable body that calls CycleDetailScreenKt.StepperButton again with a stored title, click
 * callback and change bits.
 */
package app.health.ui;

public final class TitledContent2 implements jg.o_2 {
    public final jg.a_2 $onClick;
    public final String $title;
    public final int changedBits;

    public TitledContent2(String str, jg.a_2 function0, int i) {
        this.$title = str;
        this.$onClick = function0;
        this.changedBits = i;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // Bit 0 is set on the stored bits before forwarding, so for example 0 becomes 1; the
        // integer passed to j is read but unused.
        CycleDetailScreenKt.StepperButton(this.$title, this.$onClick, (s0.m_2) obj, c0.k_2.c(this.changedBits | 1));
        return vf.s_2.a;
    }
}
