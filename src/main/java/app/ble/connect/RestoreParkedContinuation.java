/*
 * Serves as the continuation object for the static suspend method
 * BackgroundLinkPolicy.restoreParked, holding a parkedMac field, the resume result and the label.
 * invokeSuspend stores the result, sets the label's sign bit to mark a resumption per the Kotlin
 * coroutine convention, and calls restoreParked with itself.
 */
package app.ble.connect;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/* compiled from: BackgroundLinkPolicy.kt */
@DebugMetadata(c = "com.oblanex.ai.ble.manager.BackgroundLinkPolicy", f = "BackgroundLinkPolicy.kt", l = {233}, m = "restoreParked")
public final class RestoreParkedContinuation extends ContinuationImpl {
    public String parkedMac;
    public Object result;
    public int label;

    public RestoreParkedContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return BackgroundLinkPolicy.restoreParked(this);
    }
}
