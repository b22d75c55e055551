/*
 * Lets a suspended profileToJson call in HealthQueryDispatcher resume; it carries only the resume
 * value and the label, with no other saved state.
 */
package app.features;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.oblanex.ai.ai.data.HealthQueryDispatcher", f = "HealthQueryDispatcher.kt", l = {419}, m = "profileJson")
public final class ProfileJsonContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final HealthQueryDispatcher dispatcher;

    public ProfileJsonContinuation(HealthQueryDispatcher dispatcher, ContinuationImpl continuation) {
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
        return healthQueryDispatcher.profileToJson(this);
    }
}
