/*
 * Holds the resume state of RestingHeartRateSyncCallback.onSyncCompleted across its one suspension
 * point. L$0 keeps a string value, label and result track where to resume, and invokeSuspend
 * re-enters the method with this object.
 */
package app.health.sync3;

import bg.ContinuationImpl;
import bg.DebugMetadata;

@DebugMetadata(c = "com.oblanex.ai.health.data.sink.RestingHeartRateSyncCallback", f = "RestingHeartRateSyncCallback.kt", l = {46}, m = "onSyncCompleted")
public final class OnSyncCompletedContinuation extends ContinuationImpl {
    public String L$0;
    public int label;
    public final RestingHeartRateSyncCallback this$0;
    /* synthetic */ public Object result;

    public OnSyncCompletedContinuation(RestingHeartRateSyncCallback restingHeartRateSyncCallback, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = restingHeartRateSyncCallback;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // This marks the continuation as resuming, so onSyncCompleted carries on from label.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.onSyncCompleted(null, this);
    }
}
