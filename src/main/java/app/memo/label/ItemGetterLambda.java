/*
 * Looks up items at the given index and discards it, always returning null, so its only visible
 * effect is an exception when the index is out of range.
 */
package app.memo.label;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** 取 items[index] 后返回 null。 */
public final class ItemGetterLambda extends Lambda implements Function1 {
    public final List items;

    public ItemGetterLambda(List list) {
        super(1);
        this.items = list;
    }

    @Override
    public final Object invoke(Object o) {
        int i = ((Number) o).intValue();
        items.get(i);
        return null;
    }
}
