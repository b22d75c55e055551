/*
 * Keeps the key of a suspended exportSleep call in HealthQueryDispatcher, together with the resume
 * value and label, so that the call can continue after suspending.
 */
package app.features;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.oblanex.ai.ai.data.HealthQueryDispatcher", f = "HealthQueryDispatcher.kt", l = {228}, m = "getSleepDetail")
public final class SleepDetailContinuation extends ContinuationImpl {
    public String key;
    public Object result;
    public int label;
    public final HealthQueryDispatcher dispatcher;

    public SleepDetailContinuation(HealthQueryDispatcher dispatcher, ContinuationImpl continuation) {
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
        return healthQueryDispatcher.exportSleep(null, this);
    }
}
