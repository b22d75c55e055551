/*
 * Orders RangeListener objects by ascending start value; the casts throw ClassCastException for
 * any other element type.
 */
package app.health.sync;

import java.util.Comparator;

public final class ByTimestampComparator<T> implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((RangeListener) a).start, ((RangeListener) b).start);
    }
}
