/*
 * Orders VitalSample objects by timestamp. compareValues puts null timestamps before non-null
 * ones, and any other object type fails the cast.
 */
package app.activity;

import app.health2.VitalSample;

import java.util.Comparator;

/**
 * 按 VitalSample 的时间戳比较
 */
public final class ValueComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((VitalSample) obj).getTimestamp(), ((VitalSample) obj2).getTimestamp());
    }
}
