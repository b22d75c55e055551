/*
 * Stores the suspended state of CycleRepository.markSynced as one long plus result and label. On
 * resume, invokeSuspend records the result, flags label and calls markSynced with this object so
 * it continues from the stored step.
 */
package app.health.repository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/* compiled from: CycleRepository.kt */
@DebugMetadata(c = "com.oblanex.ai.health.data.repository.CycleRepository", f = "CycleRepository.kt", l = {87, 88}, m = "removeStart")
public final class RemoveStartContinuation extends ContinuationImpl {
    public long J$0;
    public Object result;
    public int label;
    public final CycleRepository this$0;

    public RemoveStartContinuation(CycleRepository cycleRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = cycleRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.markSynced(null, this);
    }
}
