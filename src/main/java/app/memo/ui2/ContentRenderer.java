/*
 * Replays ItemListParts.MemoScreen with the text, view model and click callback captured at
 * construction.
 */
package app.memo.ui2;

// Restart lambda that recomposes ItemListParts.MemoScreen.
public final class ContentRenderer implements jg.o_2 {

    public final String text;
    public final MemoDetailViewModel style;
    public final jg.a_2 onClick;

    public ContentRenderer(String text, MemoDetailViewModel style, jg.a_2 onClick, int changed) {
        this.text = text;
        this.style = style;
        this.onClick = onClick;
    }

    @Override
    public final Object j(Object composerObj, Object changedObj) {
        s0.m_2 composer = (s0.m_2) composerObj;
        ((Integer) changedObj).intValue();
        // The forwarded flags come from c0.k_2.c applied to a fixed 1, whatever value changedObj
        // holds.
        int flags = c0.k_2.c(1);
        ItemListParts.MemoScreen(text, style, onClick, composer, flags);
        return vf.s_2.a;
    }
}
