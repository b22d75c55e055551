/*
 * Lets a suspended fetchMetric call in HealthQueryDispatcher resume; only the resume value and the
 * label are kept here.
 */
package app.features;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.oblanex.ai.ai.data.HealthQueryDispatcher", f = "HealthQueryDispatcher.kt", l = {252}, m = "vitalSamples")
public final class VitalSamplesContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final HealthQueryDispatcher dispatcher;

    public VitalSamplesContinuation(HealthQueryDispatcher dispatcher, ContinuationImpl continuation) {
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
        return healthQueryDispatcher.fetchMetric(null, null, 0L, 0L, this);
    }
}
