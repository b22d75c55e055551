/*
 * Renders MemoDialogsKt.showSheetContainer around the captured content lambda with the composer it
 * receives.
 */
package app.memo.ui2;

import vf.Unit;

public final class SheetContainerContent implements jg.o_2 {
    public final a1.a_2 $content;

    public SheetContainerContent(a1.a_2 composableLambda, int i) {
        this.$content = composableLambda;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        s0.m_2 composer = (s0.m_2) obj;
        ((Integer) obj2).intValue();
        a1.a_2 composableLambda = this.$content;
        // The flags are always c0.k_2.c(7), whatever int the constructor was given.
        int updatedFlags = c0.k_2.c(7);
        MemoDialogsKt.showSheetContainer(composableLambda, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
