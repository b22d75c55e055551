/*
 * Carries upload's resume point across its two suspension points. upload saves no locals here,
 * only the last result and the label.
 */
package app.health.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.oblanex.ai.health.data.cloud.ManualUploadEngine", f = "ManualUploadEngine.kt", l = {56, 58}, m = "upload")
public final class ManualUploadContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final /* synthetic */ ManualUploadEngine this$0;

    public ManualUploadContinuation(ManualUploadEngine manualUploadEngine, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = manualUploadEngine;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells upload that it is being resumed with this object, so it continues
        // from label rather than starting over.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.upload(this);
    }
}
