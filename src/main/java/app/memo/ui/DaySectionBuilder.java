/*
 * Fills a lazy column with one block per day section: a header keyed by "day-" plus the day key,
 * then one batch of rows for that day's records. The selection flag, the selected ids and both
 * callbacks are passed unchanged to every day's rows.
 */
package app.memo.ui;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

import a0.f0_2;
import app.ui3.MemoDaySection;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import l.h_2;

public final class DaySectionBuilder implements Function1 {
    public final List days;
    public final boolean selectable;
    public final Set selectedIds;
    public final Function1 onSelect;
    public final Function1 onAction;

    public DaySectionBuilder(List list, boolean z, Set set, Function1 function1, Function1 function12) {
        this.days = list;
        this.selectable = z;
        this.selectedIds = set;
        this.onSelect = function1;
        this.onAction = function12;
    }

    @Override
    public final Object invoke(Object obj) {
        List records;
        f0_2 lazyColumn = (f0_2) obj;
        Intrinsics.checkNotNullParameter(lazyColumn, "$this$LazyColumn");
        Iterator it = this.days.iterator();
        // Days keep list order, so two days with 3 and 0 records give header, three rows, header.
        while (it.hasNext()) {
            MemoDaySection daySection = (MemoDaySection) it.next();
            f0_2.a(lazyColumn, h_2.a("day-", daySection.dayKey), new a1.a_2(1893050924, true, new DaySectionHeader(daySection)), 2);
            records = daySection.records;
            DayItemType dayItemType = new DayItemType();
            int size = records.size();
            // A fresh DayItemType and fresh key, content-type and item-content objects are built
            // for each day, each bound to that day's records; the batch size equals
            // records.size().
            RecordUiKt$Keys recordUiKt$Keys = new RecordUiKt$Keys(dayItemType, records);
            RecordUiKt$ContentTypes recordUiKt$ContentTypes = new RecordUiKt$ContentTypes(records, RecordUiKt$DefaultContentType.INSTANCE);
            RecordUiKt$ItemContent recordUiKt$ItemContent = new RecordUiKt$ItemContent(records, this.selectable, this.selectedIds, this.onSelect, this.onAction);
            lazyColumn.c(size, recordUiKt$Keys, recordUiKt$ContentTypes, new a1.a_2(-632812321, true, recordUiKt$ItemContent));
        }
        return Unit.INSTANCE;
    }
}
