/*
 * Supplies an array with one empty slot per flow, sized from the flows given at construction.
 * MergeFlow hands it to combineInternal.
 */
package app.health.repository;

import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.flow.Flow;

public final class ListArraySupplier extends Lambda<List<? extends HealthRepository.VitalPoint>[]> implements Function0<List<? extends HealthRepository.VitalPoint>[]> {
    public final Flow[] flows;

    public ListArraySupplier(Flow[] flowArr) {
        super(0);
        this.flows = flowArr;
    }

    @Override
    public final List<? extends HealthRepository.VitalPoint>[] invoke() {
        // Each call allocates a new array, so results never share storage, and every slot starts
        // as null.
        return new List[this.flows.length];
    }
}
