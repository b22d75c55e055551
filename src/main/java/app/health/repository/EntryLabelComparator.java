/*
 * Compares two HealthRepository2.ActivityIntradayPoint values by passing their timestampMs fields
 * to i5.c_2.a; other argument types throw ClassCastException.
 */
package app.health.repository;

import java.util.Comparator;

public final class EntryLabelComparator<T> implements Comparator {

    @Override
    public final int compare(Object a, Object b) {
        return i5.c_2.a(((HealthRepository2.ActivityIntradayPoint) a).timestampMs, ((HealthRepository2.ActivityIntradayPoint) b).timestampMs);
    }
}
