/*
 * Carries send's resume state across its single suspension point, holding only the resumed result
 * and the label.
 */
package app.health.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.oblanex.ai.health.data.cloud.ManualUploadEngine", f = "ManualUploadEngine.kt", l = 96, m = "send")
public final class ManualUploadSendContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final /* synthetic */ ManualUploadEngine this$0;

    public ManualUploadSendContinuation(ManualUploadEngine manualUploadEngine, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = manualUploadEngine;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marking the sign bit lets send reuse this object. The two null arguments are not read on
        // resume, because send takes its progress from here.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.send(null, null, this);
    }
}
