/*
 * Each call of j forwards the stored text and click callback to
 * StatusDetailScreenKt.StatusDetailScreen, using the composer passed in.
 */
package app.health.ui;

public final class TextActionContent implements jg.o_2 {
    public final String text;
    public final jg.a_2 onClick;

    public TextActionContent(String str, jg.a_2 function0, int i) {
        this.text = str;
        this.onClick = function0;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // The incoming flags are only cast to Integer, and c0.k_2.c(1) is always forwarded
        // instead.
        int iC = c0.k_2.c(1);
        StatusDetailScreenKt.StatusDetailScreen(this.text, this.onClick, (s0.m_2) obj, iC);
        return vf.s_2.a;
    }
}
