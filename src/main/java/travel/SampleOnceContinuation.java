/*
 * Keeps the locals of TravelSampler.sampleOnce alive across its suspensions: the context, three
 * ValueHolder sources, the ArcGeometry state, a caught error, start and end times and saved
 * counters.
 */
package travel;

import android.content.Context;

import continuation.Continuation;

import coroutineimpl.ContinuationImpl;
import coroutineimpl.DebugMetadata;

import dispatch.DefaultDispatcher;

import runtime.ArcGeometry;
import runtime.ValueHolder;

@DebugMetadata(c = "com.oblanex.ai.main.data.travel.TravelSampler", f = "TravelSampler.kt", l = {155, 167, 167}, m = "sampleOnce")
public final class SampleOnceContinuation extends ContinuationImpl {
    public Context context;
    public ValueHolder gpsSource;
    public ValueHolder pressureSource;
    public ValueHolder probeSource;
    public ArcGeometry sampleState;
    public Throwable error;
    public long startMs;
    public long endMs;
    public int savedIndex;
    public int savedCount;
    public boolean savedFlag;
    public Object result;
    public int label;

    public SampleOnceContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Keeps label's lower bits and sets its sign bit before re-entering sampleOnce with this
        // object, which carries every value the call needs besides the null first argument.
        this.label |= Integer.MIN_VALUE;
        DefaultDispatcher scope = TravelSampler.scope;
        return TravelSampler.sampleOnce(null, this);
    }
}
