/*
 * Calls MemoDialogsKt.showDivider with the composer it receives and the fixed flags c0.k_2.c(1);
 * it holds no state.
 */
package app.memo.ui2;

import vf.Unit;

public final class DividerContent implements jg.o_2 {
    public DividerContent() {
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        s0.m_2 composer = (s0.m_2) obj;
        ((Integer) obj2).intValue();
        MemoDialogsKt.showDivider(c0.k_2.c(1), composer);
        return Unit.INSTANCE;
    }
}
