/*
 * Orders records by getStartMs ascending. Both arguments are cast to SleepSessionDto, so any other
 * element type throws ClassCastException.
 */
package app.activity;

import app.health2.SleepSessionDto;

import java.util.Comparator;

/**
 * [中文] final class RecordComparator：按 getStartMs() 升序比较两条记录。
 */
public final class RecordComparator<T> implements Comparator {
    @Override
    public final int compare(final Object o, final Object o2) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((SleepSessionDto)o).getStartMs(), ((SleepSessionDto)o2).getStartMs());
    }
}
