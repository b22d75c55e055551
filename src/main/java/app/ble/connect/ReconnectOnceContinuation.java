/*
 * Serves as the continuation object for the suspend method BackgroundLinkPolicy.reconnectOnce. It
 * holds the resume result and the state label, and on resumption it calls reconnectOnce again with
 * itself.
 */
package app.ble.connect;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/* compiled from: BackgroundLinkPolicy.kt */
@DebugMetadata(c = "com.oblanex.ai.ble.manager.BackgroundLinkPolicy", f = "BackgroundLinkPolicy.kt", l = {255}, m = "reconnectOnce")
public final class ReconnectOnceContinuation extends ContinuationImpl {
    public final /* synthetic */ BackgroundLinkPolicy policy;
    public Object result;
    public int label;

    public ReconnectOnceContinuation(BackgroundLinkPolicy backgroundLinkPolicy, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.policy = backgroundLinkPolicy;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label follows the Kotlin coroutine convention that marks the
        // call as a resumption of this continuation. The first argument is passed as null.
        this.label |= Integer.MIN_VALUE;
        return this.policy.reconnectOnce(null, this);
    }
}
