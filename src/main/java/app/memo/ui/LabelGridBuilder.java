/*
 * Fills a vertical grid scope from a list of day sections, in list order. For each day it adds one
 * header entry followed by one entry per record of that day. Header entries are keyed "day-" plus
 * the day key and drawn by GroupHeaderRenderer. Record entries are keyed through
 * LabelTextSelector, which yields each record's id, and drawn by RecordUiKt.ItemContent. All
 * record entries share one showHeader flag, one expanded-key set and the two click callbacks.
 */
package app.memo.ui;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

import app.ui3.MemoDaySection;
import app.memo3.SwitchFunction1;
import app.memo.model.MemoRecord;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LabelGridBuilder implements Function1 {
    public final List days;
    public final boolean showHeader;
    public final Set expandedKeys;
    public final Function1 onItemClick;
    public final Function1 onEntryClick;

    public LabelGridBuilder(List list, boolean z, Set set, Function1 function1, Function1 function12) {
        this.days = list;
        this.showHeader = z;
        this.expandedKeys = set;
        this.onItemClick = function1;
        this.onEntryClick = function12;
    }

    @Override
    public final Object invoke(Object obj) {
        b0.l0_2 scope = (b0.l0_2) obj;
        Intrinsics.checkNotNullParameter(scope, "$this$LazyVerticalGrid");
        Iterator<MemoDaySection> iterator = ((List<MemoDaySection>) this.days).iterator();
        while (iterator.hasNext()) {
            MemoDaySection day = iterator.next();
            String key = l.h_2.a("day-", day.dayKey);
            SwitchFunction1 headerContentType = new SwitchFunction1(1);
            GroupHeaderRenderer headerContent = new GroupHeaderRenderer(day);
            scope.e(key, headerContentType, new a1.a_2(-163268999, true, headerContent));
            // Each day contributes records.size() record entries; a day with no records still adds
            // its header entry.
            final List<MemoRecord> items = day.records;
            LabelTextSelector keySelector = new LabelTextSelector();
            int size = items.size();
            RecordUiKt.ItemKey itemKey = new RecordUiKt.ItemKey(keySelector, items);
            RecordUiKt.ItemContentType itemContentType = new RecordUiKt.ItemContentType(items, RecordUiKt.ContentTypes.DEFAULT_TYPE);
            // The same showHeader, expandedKeys and callbacks are handed to every day's content,
            // so changing them affects all days at once.
            RecordUiKt.ItemContent itemContent = new RecordUiKt.ItemContent(items, this.showHeader, this.expandedKeys, this.onItemClick, this.onEntryClick);
            scope.f(size, itemKey, itemContentType, new a1.a_2(699646206, true, itemContent));
        }
        return Unit.INSTANCE;
    }
}
