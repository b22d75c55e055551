/*
 * Orders memo records newest first by passing the second record's createdAt before the first's.
 */
package app.memo.sync;

import app.memo.model.MemoRecord;
import java.util.Comparator;

public final class MemoReverseComparator<T> implements Comparator {
    @Override
    public final int compare(Object t, Object t2) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((MemoRecord) t2).getCreatedAt(), ((MemoRecord) t).getCreatedAt());
    }
}
