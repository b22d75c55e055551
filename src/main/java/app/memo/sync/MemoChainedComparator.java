/*
 * Orders memo records by the wrapped createdAt comparator first and falls back to the record id,
 * so records sharing a timestamp still get a fixed order.
 */
package app.memo.sync;

import app.memo.model.MemoRecord;
import java.util.Comparator;

public final class MemoChainedComparator<T> implements Comparator {
    public final MemoReverseComparator byCreatedAt;

    public MemoChainedComparator(MemoReverseComparator byCreatedAt) {
        this.byCreatedAt = byCreatedAt;
    }

    @Override
    public final int compare(Object t, Object t2) {
        int result = this.byCreatedAt.compare(t, t2);
        if (result != 0) return result;
        // Reached only on a createdAt tie; Kotlin's compareValues ranks a null id below any
        // non-null one.
        return kotlin.comparisons.ComparisonsKt.compareValues(((MemoRecord) t).getId(), ((MemoRecord) t2).getId());
    }
}
