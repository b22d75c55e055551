/*
 * Time-ordering comparator with two modes fixed at construction, ascending in both. Kind 0 sorts
 * MotionRecordEntity by timestamp, and any other kind sorts SleepSessionDto by getStartMs.
 */
package app.health.repository;

import app.health2.SleepSessionDto;
import health.entity.MotionRecordEntity;
import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class SampleComparator implements Comparator {
    public final int kind;

    public SampleComparator(int i) {
        this.kind = i;
    }

    @Override
    public final int compare(Object t, Object t2) {
        // Passing elements of a different type than kind expects throws ClassCastException.
        switch (this.kind) {
            case 0:
                return ComparisonsKt.compareValues(((MotionRecordEntity) t).timestamp, ((MotionRecordEntity) t2).timestamp);
            default:
                return ComparisonsKt.compareValues(((SleepSessionDto) t).getStartMs(), ((SleepSessionDto) t2).getStartMs());
        }
    }
}
