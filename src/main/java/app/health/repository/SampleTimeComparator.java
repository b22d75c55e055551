/*
 * Orders HrvEntity values by timestamp, earliest first; equal timestamps compare as 0.
 */
package app.health.repository;

import health.entity.HrvEntity;
import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class SampleTimeComparator<T> implements Comparator {
    @Override
    public final int compare(Object t, Object t2) {
        return ComparisonsKt.compareValues(((HrvEntity) t).timestamp, ((HrvEntity) t2).timestamp);
    }
}
