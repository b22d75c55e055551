/*
 * Compares by time in one of two modes set at construction, both ascending. Kind 0 orders
 * VitalSample by timestampMs, and any other kind orders MemoMarker by getAtSec.
 */
package app.health.repository;

import app.memo.model.MemoMarker;
import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class RecordComparator implements Comparator {
    public final int kind;

    public RecordComparator(int i) {
        this.kind = i;
    }

    @Override
    public final int compare(Object t, Object t2) {
        // A kind that does not match the element type fails on the cast.
        switch (this.kind) {
            case 0:
                return ComparisonsKt.compareValues(((HealthRepository.VitalSample) t).timestampMs, ((HealthRepository.VitalSample) t2).timestampMs);
            default:
                return ComparisonsKt.compareValues(((MemoMarker) t).getAtSec(), ((MemoMarker) t2).getAtSec());
        }
    }
}
