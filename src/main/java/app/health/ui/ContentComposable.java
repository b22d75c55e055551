/*
 * Holds one jg.a_2 content value and, each time j is called, passes it with the composer to
 * CycleDetailScreenKt.CycleDetailScreen.
 */
package app.health.ui;

public final class ContentComposable implements jg.o_2 {
    final /* synthetic */ jg.a_2 $content;

    public ContentComposable(int i, jg.a_2 content) {
        this.$content = content;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        s0.m_2 composer = (s0.m_2) obj;
        ((Integer) obj2).intValue();
        // The flags passed on are fixed at c0.k_2.c(1), whatever the second argument of j is.
        CycleDetailScreenKt.CycleDetailScreen(this.$content, composer, c0.k_2.c(1));
        return vf.s_2.a;
    }
}
