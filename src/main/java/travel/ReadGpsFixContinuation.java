/*
 * Carries the suspended state of TravelSampler.readGpsFix, including a saved millisecond time, and
 * resumes it by re-entering that method with itself.
 */
package travel;

import continuation.Continuation;

import coroutineimpl.ContinuationImpl;
import coroutineimpl.DebugMetadata;

import dispatch.DefaultDispatcher;

@DebugMetadata(c = "com.oblanex.ai.main.data.travel.TravelSampler", f = "TravelSampler.kt", l = {266}, m = "readGpsFix")
public final class ReadGpsFixContinuation extends ContinuationImpl {
    public long timeMs;
    public Object result;
    public int label;

    public ReadGpsFixContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        DefaultDispatcher scope = TravelSampler.scope;
        // The null and 0L arguments are passed as literals; whatever else the call needs travels
        // in this object's fields and label.
        return TravelSampler.readGpsFix(null, 0L, this);
    }
}
