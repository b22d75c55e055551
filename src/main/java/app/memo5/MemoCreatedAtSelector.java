/*
 * Key selector that returns a MemoRecord's getCreatedAt string.
 */
package app.memo5;

import app.memo.model.MemoRecord;

import kotlin.jvm.functions.Function1;

public final class MemoCreatedAtSelector implements Function1<MemoRecord, String> {
    @Override // kotlin.jvm.functions.Function1
    public final String invoke(MemoRecord memoRecord) {
        return memoRecord.getCreatedAt();
    }
}
