/*
 * Forwards title, subtitle, onClick and onDismiss to CycleDetailScreenKt.StepperField with the
 * composer and c0.k_2.c(1). The second call argument is unboxed but otherwise unused, and the
 * constructor's trailing int is ignored.
 */
package app.health.ui;

public final class SectionContent2 implements jg.o_2 {
    public final String title;
    public final String subtitle;
    public final jg.a_2 onClick;
    public final jg.a_2 onDismiss;

    public SectionContent2(String title, String subtitle, jg.a_2 onClick, jg.a_2 onDismiss, int i) {
        this.title = title;
        this.subtitle = subtitle;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        s0.m_2 composer = (s0.m_2) obj;
        ((Integer) obj2).intValue();
        int changed = c0.k_2.c(1);
        CycleDetailScreenKt.StepperField(this.title, this.subtitle, this.onClick, this.onDismiss, composer, changed);
        return vf.s_2.a;
    }
}
