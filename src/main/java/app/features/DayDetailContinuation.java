/*
 * Keeps the state of a suspended exportDayMetrics call in HealthQueryDispatcher so the call can
 * resume where it stopped. Its fields hold the JSON objects being built, the iterator with index
 * and size, the current key, and the from–to time range across suspensions.
 */
package app.features;

import java.util.Iterator;

import org.json.JSONObject;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.oblanex.ai.ai.data.HealthQueryDispatcher", f = "HealthQueryDispatcher.kt", l = {217}, m = "getDayDetail")
public final class DayDetailContinuation extends ContinuationImpl {
    public JSONObject json;
    public JSONObject entryJson;
    public Iterator iterator;
    public String key;
    public long from;
    public long to;
    public int index;
    public int size;
    public Object result;
    public int label;
    // Target of every resumption; set once in the constructor and never changed.
    public final HealthQueryDispatcher dispatcher;

    public DayDetailContinuation(HealthQueryDispatcher dispatcher, ContinuationImpl continuation) {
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
        return healthQueryDispatcher.exportDayMetrics(null, this);
    }
}
