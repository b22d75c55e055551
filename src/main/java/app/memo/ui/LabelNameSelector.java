/*
 * A key selector for MemoRecord values: invoke returns the record's id and throws on a null
 * argument, exactly like LabelTextSelector.
 */
package app.memo.ui;

import app.memo.model.MemoRecord;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LabelNameSelector implements Function1 {
    public LabelNameSelector() {}

    @Override
    public final Object invoke(Object obj) {
        MemoRecord record = (MemoRecord) obj;
        Intrinsics.checkNotNullParameter(record, "it");
        return record.getId();
    }
}
