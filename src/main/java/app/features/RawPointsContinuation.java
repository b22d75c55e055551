/*
 * Keeps the state of a suspended fetchMetricSeries call in HealthQueryDispatcher across
 * suspensions: the metric name, fetched samples, the points list under construction, the iterator
 * and current key, and the from–to range.
 */
package app.features;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.oblanex.ai.ai.data.HealthQueryDispatcher", f = "HealthQueryDispatcher.kt", l = {273, 281, 289}, m = "rawPoints")
public final class RawPointsContinuation extends ContinuationImpl {
    public String metric;
    public List samples;
    // Declared as ArrayList, so points keep the order in which they were added.
    public ArrayList points;
    public Iterator iterator;
    public String key;
    public long from;
    public long to;
    public Object result;
    public int label;
    public final HealthQueryDispatcher dispatcher;

    public RawPointsContinuation(HealthQueryDispatcher dispatcher, ContinuationImpl continuation) {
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
        return healthQueryDispatcher.fetchMetricSeries(null, 0L, 0L, this);
    }
}
