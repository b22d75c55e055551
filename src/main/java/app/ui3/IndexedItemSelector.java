/*
 * Does the same index-to-item lookup as IndexedItemMapper, but hands the item to a
 * CategoryKeyLambda. A non-Number argument fails the cast, and an out-of-range index fails in
 * List.get.
 */
package app.ui3;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class IndexedItemSelector extends kg.o_2 implements Function1 {
    public final CategoryKeyLambda $selector;
    public final List $items;

    public IndexedItemSelector(CategoryKeyLambda keyLambda, List list) {
        super(1);
        this.$selector = keyLambda;
        this.$items = list;
    }

    @Override
    public final Object invoke(Object obj) {
        int index = ((Number) obj).intValue();
        Object item = this.$items.get(index);
        return this.$selector.invoke(item);
    }
}
