/*
 * Carries the suspended state of TravelSampler.probeBackend and resumes it by calling back into
 * that method with itself as the continuation.
 */
package travel;

import continuation.Continuation;

import coroutineimpl.ContinuationImpl;
import coroutineimpl.DebugMetadata;

import dispatch.DefaultDispatcher;

@DebugMetadata(c = "com.oblanex.ai.main.data.travel.TravelSampler", f = "TravelSampler.kt", l = {309}, m = "probeBackend")
public final class ProbeBackendContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public ProbeBackendContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Keeps the lower bits of label, the step reached, and sets the sign bit before
        // probeBackend is re-entered with this object.
        this.label |= Integer.MIN_VALUE;
        DefaultDispatcher scope = TravelSampler.scope;
        return TravelSampler.probeBackend(this);
    }
}
