/*
 * Returns a MemoRecord's id as its key. LabelGridBuilder uses it to key record entries. A null
 * record throws before getId is called.
 */
package app.memo.ui;

import app.memo.model.MemoRecord;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LabelTextSelector implements Function1 {
    public LabelTextSelector() {}

    @Override
    public final Object invoke(Object obj) {
        MemoRecord record = (MemoRecord) obj;
        Intrinsics.checkNotNullParameter(record, "it");
        return record.getId();
    }
}
