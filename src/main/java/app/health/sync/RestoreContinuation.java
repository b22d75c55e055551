/*
 * Keeps restore's state while it walks a list. The session, the ArrayList and its Iterator stay in
 * L$0 to L$2, so the loop resumes at the same element after either suspension point.
 */
package app.health.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import java.util.ArrayList;
import java.util.Iterator;

@DebugMetadata(c = "com.oblanex.ai.health.data.cloud.DeviceRestoreEngine", f = "DeviceRestoreEngine.kt", l = {50, 52}, m = "restore")
public final class RestoreContinuation extends ContinuationImpl {
    public RestoreSession L$0;
    public ArrayList L$1;
    public Iterator L$2;
    public Object result;
    public int label;
    public final /* synthetic */ DeviceRestoreEngine this$0;

    public RestoreContinuation(DeviceRestoreEngine deviceRestoreEngine, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = deviceRestoreEngine;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the resumed flag so restore picks up this object and its saved iterator instead of
        // beginning a fresh pass.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.restore(this);
    }
}
