/*
 * Keeps the metric and range strings of a suspended exportSeries call in HealthQueryDispatcher so
 * that the call can continue after a suspension.
 */
package app.features;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.oblanex.ai.ai.data.HealthQueryDispatcher", f = "HealthQueryDispatcher.kt", l = {181}, m = "getMetricRange")
public final class MetricRangeContinuation extends ContinuationImpl {
    public String metric;
    public String range;
    public Object result;
    public int label;
    public final HealthQueryDispatcher dispatcher;

    public MetricRangeContinuation(HealthQueryDispatcher dispatcher, ContinuationImpl continuation) {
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
        return healthQueryDispatcher.exportSeries(null, this);
    }
}
