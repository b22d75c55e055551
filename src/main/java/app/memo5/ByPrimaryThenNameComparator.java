/*
 * Adds a last tie-break to the time-then-rank order: entries equal in time and rank are sorted by
 * name ascending. The full chain is time descending, rank descending, then name.
 */
package app.memo5;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class ByPrimaryThenNameComparator<T> implements Comparator {
    public ByPrimaryThenNameComparator(ByPrimaryThenRankComparator byPrimaryThenRankComparator) {
        this.primary = byPrimaryThenRankComparator;
    }

    public final ByPrimaryThenRankComparator primary;

    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        int compare = primary.compare(first, second);
        if (compare != 0) {
            return compare;
        }
        return ComparisonsKt.compareValues(((LabelMergePlan.Entry) first).name, ((LabelMergePlan.Entry) second).name);
    }
}
