/*
 * Takes a Number index, reads the element of items at that index and returns the GridRecordKey
 * mapper's result for it, so a caller that only knows positions gets a value per item. An
 * out-of-range index throws from List.get.
 */
package app.memo.ui;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class RecordUiKt$ItemMapperAlt extends kg.o_2 implements Function1 {
    public final List items;
    public final GridRecordKey mapper;

    public RecordUiKt$ItemMapperAlt(GridRecordKey mapper, List items) {
        super(1);
        this.mapper = mapper;
        this.items = items;
    }

    @Override
    public final Object invoke(Object index) {
        int i = ((Number) index).intValue();
        Object item = items.get(i);
        return mapper.invoke(item);
    }
}
