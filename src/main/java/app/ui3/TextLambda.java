/*
 * Renders the search query bar: j casts its arguments as composer and Integer, then passes text
 * and onClick to MemoSearchUiKt.SearchQueryBarImpl with flags c0.k_2.c(1).
 */
package app.ui3;

public final class TextLambda implements jg.o_2 {
    public final String text;
    public final jg.a_2 onClick;

    public TextLambda(String text, jg.a_2 onClick, int i) {
        this.text = text;
        this.onClick = onClick;
    }

    @Override
    public final Object j(Object o, Object o1) {
        s0.m_2 composer = (s0.m_2) o;
        ((Integer) o1).getClass();
        int flags = c0.k_2.c(1);
        MemoSearchUiKt.SearchQueryBarImpl(text, onClick, composer, flags);
        return vf.s_2.a;
    }
}
