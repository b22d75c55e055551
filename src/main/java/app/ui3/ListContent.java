/*
 * Renders the category picker from captured values. j casts its first argument to the composer and
 * checks that the second is an Integer. It then passes the item list, the item content function
 * and onSelect to MemoSheetComponents.CategoryPicker with flags c0.k_2.c(385).
 */
package app.ui3;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ListContent implements jg.o_2 {
    public final List items;
    public final Function1 itemContent;
    public final jg.a_2 onSelect;

    public ListContent(List items, Function1 itemContent, jg.a_2 onSelect, int i) {
        this.items = items;
        this.itemContent = itemContent;
        this.onSelect = onSelect;
    }

    @Override
    public final Object j(Object o, Object o1) {
        s0.m_2 composer = (s0.m_2) o;
        ((Integer) o1).getClass();
        int flags = c0.k_2.c(385);
        MemoSheetComponents.CategoryPicker(items, itemContent, onSelect, composer, flags);
        return vf.s_2.a;
    }
}
