/*
 * Turns a list position into a lazy-list key: the index picks the element from items, and index
 * and element both go to LabelKeyLambda. An index outside the list makes List.get throw.
 */
package app.memo.label;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** 按索引取 items 元素，连同索引交给 keyFunction 生成 key。 */
public final class IndexedItemLambda extends Lambda implements Function1 {
    public final LabelKeyLambda keyFunction;
    public final List items;

    public IndexedItemLambda(LabelKeyLambda keyFunction, List items) {
        super(1);
        this.keyFunction = keyFunction;
        this.items = items;
    }

    @Override
    public final Object invoke(Object o) {
        int i = ((Number) o).intValue();
        return keyFunction.invoke(Integer.valueOf(i), items.get(i));
    }
}
