/*
 * Orders TravelSample objects by epochMs ascending, like SampleEpochComparator; elements of other
 * types throw ClassCastException.
 */
package travel;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class SampleEpochOrder<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(((TravelSample) first).epochMs, ((TravelSample) second).epochMs);
    }
}
