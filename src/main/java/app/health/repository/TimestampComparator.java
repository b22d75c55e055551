/*
 * Casts both arguments to vf.k_2 and passes their f fields, cast to Long, to i5.c_2.a.
 */
package app.health.repository;

import java.util.Comparator;

public final class TimestampComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return i5.c_2.a((Long) ((vf.k_2) obj).f, (Long) ((vf.k_2) obj2).f);
    }
}
