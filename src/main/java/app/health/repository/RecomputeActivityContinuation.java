/*
 * Lets HealthRepository.saveSummary resume after suspending, with two strings kept in fields.
 * invokeSuspend stores the incoming result, sets the resume bit in label and calls saveSummary
 * again with this continuation, returning whatever it returns.
 */
package app.health.repository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/* compiled from: HealthRepository.kt */
@DebugMetadata(c = "com.oblanex.ai.health.data.repository.HealthRepository", f = "HealthRepository.kt", l = {231, 233}, m = "recomputeActivityDaily$health_release")
public final class RecomputeActivityContinuation extends ContinuationImpl {
    public String L$0;
    public String L$1;
    public Object result;
    public int label;
    public final HealthRepository this$0;

    public RecomputeActivityContinuation(HealthRepository healthRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = healthRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.saveSummary(null, null, this);
    }
}
