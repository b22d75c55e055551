/*
 * Orders TravelSample objects by epochMs, earliest first; any other element type fails with
 * ClassCastException.
 */
package travel;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class SampleEpochComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(((TravelSample) first).epochMs, ((TravelSample) second).epochMs);
    }
}
