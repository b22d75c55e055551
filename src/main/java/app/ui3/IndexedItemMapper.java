/*
 * Turns a numeric position into a value: invoke reads the item at that index from items and
 * returns whatever selector yields for it. A non-Number argument fails the cast.
 */
package app.ui3;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class IndexedItemMapper extends kg.o_2 implements Function1 {
    public final Function1 $selector;
    public final List $items;

    public IndexedItemMapper(List list, Function1 function1) {
        super(1);
        this.$selector = function1;
        this.$items = list;
    }

    @Override
    public final Object invoke(Object obj) {
        int index = ((Number) obj).intValue();
        Object item = this.$items.get(index);
        return this.$selector.invoke(item);
    }
}
