/*
 * Keeps the state of a suspended exportCycle call in HealthQueryDispatcher; besides the resume
 * value and label it holds one saved dispatcher reference in owner.
 */
package app.features;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.oblanex.ai.ai.data.HealthQueryDispatcher", f = "HealthQueryDispatcher.kt", l = {241}, m = "getPeriod")
public final class PeriodContinuation extends ContinuationImpl {
    public HealthQueryDispatcher owner;
    public Object result;
    public int label;
    public final HealthQueryDispatcher dispatcher;

    public PeriodContinuation(HealthQueryDispatcher dispatcher, ContinuationImpl continuation) {
        super(continuation);
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the call as a resumption of the suspended method.
        this.label |= Integer.MIN_VALUE;
        HealthQueryDispatcher healthQueryDispatcher = this.dispatcher;
        HealthQueryDispatcher.Companion companion = HealthQueryDispatcher.Companion;
        return healthQueryDispatcher.exportCycle(this);
    }
}
