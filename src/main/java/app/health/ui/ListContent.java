/*
 * Calls ItemListKt.ItemList with the captured item list and the composer it receives. The
 * constructor ignores its changed argument, and the flags are always built from 1.
 */
package app.health.ui;

import java.util.List;

public final class ListContent implements jg.o_2 {
    public final List $items;

    public ListContent(int changed, List items) {
        this.$items = items;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        s0.m_2 composer = (s0.m_2) obj;
        ((Integer) obj2).getClass();
        int updatedFlags = c0.k_2.c(1);
        ItemListKt.ItemList(this.$items, composer, updatedFlags);
        return vf.s_2.a;
    }
}
