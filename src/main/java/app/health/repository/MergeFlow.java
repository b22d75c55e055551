/*
 * A Flow whose behaviour depends on kind. Kind 0 treats source as an array of flows and combines
 * their latest values through combineInternal, using ListArraySupplier to size the per-flow array
 * and a VitalHistoryCombiner to build each output. Any other kind emits source once and finishes.
 */
package app.health.repository;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class MergeFlow implements Flow<Object> {
    public final int kind;
    public final Object source;

    public MergeFlow(int i, Object obj) {
        this.kind = i;
        this.source = obj;
    }

    @Override
    public final Object collect(FlowCollector<? super Object> flowCollector, Continuation<? super Unit> continuation) {
        Object obj;
        switch (this.kind) {
            // Here source must be a Flow array, or the cast fails.
            case 0:
                Flow[] flowArr = (Flow[]) this.source;
                Object combine = kotlinx.coroutines.flow.internal.CombineKt.combineInternal(flowCollector, flowArr, new ListArraySupplier(flowArr), new VitalHistoryCombiner(3, null), continuation);
                // The suspension marker is passed up so the caller suspends; any other result
                // becomes Unit.
                if (combine == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    obj = combine;
                } else {
                    obj = Unit.INSTANCE;
                }
                return obj;
            default:
                Object emit = flowCollector.emit(this.source, continuation);
                if (emit == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    obj = emit;
                } else {
                    obj = Unit.INSTANCE;
                }
                return obj;
        }
    }
}
