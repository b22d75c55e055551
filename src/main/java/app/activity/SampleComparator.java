package app.activity;

import app.health2.VitalSample;

import java.util.Comparator;

/**
 * Orders VitalSamples by timestamp, oldest first (MetricSummary's per-minute pass: within a minute the later
 * sample wins). Absent from the first commit; written from its one caller, as RecordComparator beside it.
 */
public final class SampleComparator<T> implements Comparator {
    @Override
    public final int compare(final Object o, final Object o2) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((VitalSample) o).getTimestamp(), ((VitalSample) o2).getTimestamp());
    }
}
