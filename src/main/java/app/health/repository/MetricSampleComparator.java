/*
 * Sorts NightScorer.NightSpan values by onsetMs in ascending order, so the earliest onset comes
 * first.
 */
package app.health.repository;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class MetricSampleComparator<T> implements Comparator {
    @Override
    public final int compare(Object t, Object t2) {
        return ComparisonsKt.compareValues(((NightScorer.NightSpan) t).onsetMs, ((NightScorer.NightSpan) t2).onsetMs);
    }
}
