/*
 * Orders HeartRateEntity values by timestamp, earliest first. Equal timestamps compare as 0.
 */
package app.health.repository;

import health.entity.HeartRateEntity;
import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class HeartRateComparator<T> implements Comparator {
    @Override
    public final int compare(Object t, Object t2) {
        return ComparisonsKt.compareValues(((HeartRateEntity) t).timestamp, ((HeartRateEntity) t2).timestamp);
    }
}
