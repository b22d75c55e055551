/*
 * A composable body that draws ActivityDetailScreenKt.LabelText with a stored label and color
 * value.
 */
package app.health.ui;

public final class LabeledContent implements jg.o_2 {
    public final String label;
    public final long color;

    /**
     * The leading int is discarded.
     */
    public LabeledContent(int i, long j, String str) {
        this.label = str;
        this.color = j;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        s0.m_2 composer = (s0.m_2) obj;
        ((Integer) obj2).getClass();
        ActivityDetailScreenKt.LabelText(c0.k_2.c(1), color, label, composer);
        return vf.s_2.a;
    }
}
