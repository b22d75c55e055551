/*
 * Keeps the state of a suspended exportFullDay call in HealthQueryDispatcher across its
 * suspensions. Its fields hold the items and day key, the value and latest maps, three
 * intermediate results, the JSON being built, a Serializable value, the current item and value,
 * the loop index and size, and the from–to range.
 */
package app.features;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.oblanex.ai.ai.data.HealthQueryDispatcher", f = "HealthQueryDispatcher.kt", l = {89, 90, 91, 92, 96, 112, 114}, m = "getSummary")
public final class SummaryContinuation extends ContinuationImpl {
    public List items;
    public String dateKey;
    public String key;
    public Map values;
    public Map latest;
    public Object first;
    public Object second;
    public Object third;
    // The JSONObject built across suspensions; it lives here so that it survives each suspension.
    public JSONObject json;
    public Serializable serializable;
    public Object item;
    public Object value;
    public long from;
    public long to;
    public int index;
    public int size;
    public Object result;
    public int label;
    public final HealthQueryDispatcher dispatcher;

    public SummaryContinuation(HealthQueryDispatcher dispatcher, ContinuationImpl continuation) {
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
        return healthQueryDispatcher.exportFullDay(this);
    }
}
