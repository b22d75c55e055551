/*
 * Holds the paused state of CycleRepository.reconcileEntries, keeping one list across suspensions.
 * invokeSuspend saves the delivered result, flags label as a resume and calls reconcileEntries
 * with this object so it carries on from the saved step.
 */
package app.health.repository;

import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/* compiled from: CycleRepository.kt */
@DebugMetadata(c = "com.oblanex.ai.health.data.repository.CycleRepository", f = "CycleRepository.kt", l = {148, 150, 159}, m = "rebuildInvalidation")
public final class RebuildInvalidationContinuation extends ContinuationImpl {
    public List L$0;
    public Object result;
    public int label;
    public final CycleRepository this$0;

    public RebuildInvalidationContinuation(CycleRepository cycleRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = cycleRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.reconcileEntries(this);
    }
}
