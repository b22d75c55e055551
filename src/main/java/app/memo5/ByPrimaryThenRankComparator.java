/*
 * Orders LabelMergePlan.Entry items first by the wrapped time-descending comparator. On a tie it
 * compares rank with the arguments swapped, so rank also sorts descending. For example, equal
 * times with ranks 1 and 3 put rank 3 first.
 */
package app.memo5;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class ByPrimaryThenRankComparator<T> implements Comparator {
    public ByPrimaryThenRankComparator(ByTimeDescComparator byTimeDescComparator) {
        this.primary = byTimeDescComparator;
    }

    public final ByTimeDescComparator primary;

    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        int compare = primary.compare(first, second);
        if (compare != 0) {
            return compare;
        }
        return ComparisonsKt.compareValues(((LabelMergePlan.Entry) second).rank, ((LabelMergePlan.Entry) first).rank);
    }
}
