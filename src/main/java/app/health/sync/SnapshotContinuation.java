/*
 * Keeps snapshot's state across one suspension point, saving the SyncPayloads reference in L$0 for
 * use after resuming.
 */
package app.health.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.oblanex.ai.health.data.cloud.ManualUploadEngine", f = "ManualUploadEngine.kt", l = 87, m = "snapshot$health_release")
public final class SnapshotContinuation extends ContinuationImpl {
    public SyncPayloads L$0;
    public Object result;
    public int label;
    public final /* synthetic */ ManualUploadEngine this$0;

    public SnapshotContinuation(ManualUploadEngine manualUploadEngine, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = manualUploadEngine;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells snapshot to reuse this object and read its saved field rather than
        // create a new continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.snapshot(this);
    }
}
