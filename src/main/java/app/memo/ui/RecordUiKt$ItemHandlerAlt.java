/*
 * Maps a Number index to handler's result for the element of items at that index. invoke converts
 * the index to int, looks it up with List.get, which throws when the index is out of range, and
 * makes the call.
 */
package app.memo.ui;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class RecordUiKt$ItemHandlerAlt extends kg.o_2 implements Function1 {
    public final Function1 handler;
    public final List items;

    public RecordUiKt$ItemHandlerAlt(List items, Function1 handler) {
        super(1);
        this.handler = handler;
        this.items = items;
    }

    @Override
    public final Object invoke(Object index) {
        int i = ((Number) index).intValue();
        Object item = items.get(i);
        return handler.invoke(item);
    }
}
