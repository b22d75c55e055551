/*
 * Forwards the stored modifier, title and subtitle to CycleDetailScreenKt.TitledText with the
 * composer and c0.k_2.c(1). The second call argument is unboxed but unused, and the constructor's
 * trailing int is dropped.
 */
package app.health.ui;

public final class HeaderContent implements jg.o_2 {
    public final e1.h_2 modifier;
    public final String title;
    public final String subtitle;

    public HeaderContent(e1.h_2 modifier, String title, String subtitle, int i) {
        this.modifier = modifier;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        s0.m_2 composer = (s0.m_2) obj;
        ((Integer) obj2).intValue();
        int changed = c0.k_2.c(1);
        CycleDetailScreenKt.TitledText(this.modifier, this.title, this.subtitle, composer, changed);
        return vf.s_2.a;
    }
}
