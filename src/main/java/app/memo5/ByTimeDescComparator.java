/*
 * Orders LabelMergePlan.Entry items by time, newest first, by comparing the second argument's time
 * against the first's.
 */
package app.memo5;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class ByTimeDescComparator<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(((LabelMergePlan.Entry) second).time, ((LabelMergePlan.Entry) first).time);
    }
}
