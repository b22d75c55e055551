/*
 * Takes a Number index, looks up that element in items and returns what the ListRecordKey mapper
 * gives for it, so a caller that only knows positions gets a value per item. An out-of-range index
 * throws from List.get.
 */
package app.memo.ui;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class RecordUiKt$ItemMapper extends kg.o_2 implements Function1 {
    public final List items;
    public final ListRecordKey mapper;

    public RecordUiKt$ItemMapper(ListRecordKey mapper, List items) {
        super(1);
        this.mapper = mapper;
        this.items = items;
    }

    @Override
    public final Object invoke(Object index) {
        int idx = ((Number) index).intValue();
        Object item = items.get(idx);
        return mapper.invoke(item);
    }
}
