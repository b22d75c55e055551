/*
 * Passes the stored title and click action to BackIconButtonKt.TitledText, with changed flags from
 * c0.k_2.c(1).
 */
package app.health.ui;

public final class TitledButtonContent implements jg.o_2 {
    public final String title;
    public final jg.a_2 onClick;

    public TitledButtonContent(String title, jg.a_2 onClick, int changed) {
        this.title = title;
        this.onClick = onClick;
    }

    @Override
    public final Object j(Object composerArg, Object changedArg) {
        s0.m_2 composer = (s0.m_2) composerArg;
        ((Integer) changedArg).getClass();
        int changedFlags = c0.k_2.c(1);
        BackIconButtonKt.TitledText(title, onClick, composer, changedFlags);
        return vf.s_2.a;
    }
}
