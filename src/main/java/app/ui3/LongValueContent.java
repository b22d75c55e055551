/*
 * Draws a memo status row: j casts its arguments as composer and Integer, then calls
 * MemoScreensKt.showStatusRow with the record, the color and flags c0.k_2.c(49).
 */
package app.ui3;

import app.memo.model.MemoRecord;

public final class LongValueContent implements jg.o_2 {
    public final MemoRecord state;
    public final long color;

    public LongValueContent(MemoRecord state, long color, int i) {
        this.state = state;
        this.color = color;
    }

    @Override
    public final Object j(Object o, Object o2) {
        s0.m_2 composer = (s0.m_2) o;
        ((Integer) o2).getClass();
        int flags = c0.k_2.c(49);
        MemoScreensKt.showStatusRow(state, color, composer, flags);
        return vf.s_2.a;
    }
}
