/*
 * Keeps the state of a suspended fetchHeartRateSamples call in HealthQueryDispatcher: the fetched
 * samples, the JSONArray being filled, and the iterator over the samples.
 */
package app.features;

import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.oblanex.ai.ai.data.HealthQueryDispatcher", f = "HealthQueryDispatcher.kt", l = {302}, m = "restingHrJson")
public final class RestingHrJsonContinuation extends ContinuationImpl {
    public List samples;
    public JSONArray array;
    public Iterator iterator;
    public Object result;
    public int label;
    public final HealthQueryDispatcher dispatcher;

    public RestingHrJsonContinuation(HealthQueryDispatcher dispatcher, ContinuationImpl continuation) {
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
        return healthQueryDispatcher.fetchHeartRateSamples(this, null, null);
    }
}
