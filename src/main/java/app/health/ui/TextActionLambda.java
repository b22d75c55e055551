/*
 * Repeats MeasurementScreenKt.TextAction with the stored text and action, always passing a fixed
 * flag of 1 through c0.k_2.c.
 */
package app.health.ui;

public final class TextActionLambda implements jg.o_2 {
    public final String text;
    public final jg.a_2 action;

    public TextActionLambda(String text, jg.a_2 action, int changed) {
        this.text = text;
        this.action = action;
    }

    @Override
    public final Object j(Object composerObj, Object changedObj) {
        ((Integer) changedObj).intValue();
        int i = c0.k_2.c(1);
        MeasurementScreenKt.TextAction(this.text, this.action, (s0.m_2) composerObj, i);
        return vf.s_2.a;
    }
}
