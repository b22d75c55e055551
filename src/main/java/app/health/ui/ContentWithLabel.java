/*
 * Keeps a label and a click callback; each j call passes both, with the composer from its first
 * argument and the c0.k_2.c(1) value, to MetricDetailScreenKt.MetricDetailScreen.
 */
package app.health.ui;

public final class ContentWithLabel implements jg.o_2 {
    public final String label;
    public final jg.a_2 onClick;

    public ContentWithLabel(String label, jg.a_2 onClick, int changed) {
        this.label = label;
        this.onClick = onClick;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        s0.m_2 composer = (s0.m_2) obj;
        int updateChangedFlags = c0.k_2.c(1);
        MetricDetailScreenKt.MetricDetailScreen(this.label, this.onClick, composer, updateChangedFlags);
        return vf.s_2.a;
    }
}
