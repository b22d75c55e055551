/*
 * Stores pending's locals across eight suspension points: two longs, an int, the
 * HealthSyncDaoQueries, a string and an ArrayList. This lets pending resume where it stopped.
 */
package app.health.sync;

import app.health.dao.HealthSyncDaoQueries;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import java.util.ArrayList;

@DebugMetadata(c = "com.oblanex.ai.health.data.cloud.UploadPayload", f = "UploadPayload.kt", l = {73, 78, 83, 89, 94, 99, 107, 120}, m = "pending")
public final class UploadPendingContinuation extends ContinuationImpl {
    public long J$0;
    public long J$1;
    public int I$0;
    public HealthSyncDaoQueries L$0;
    public String L$1;
    public ArrayList L$2;
    public Object result;
    public int label;
    public final /* synthetic */ UploadPayload this$0;

    public UploadPendingContinuation(UploadPayload uploadPayload, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = uploadPayload;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit makes pending reuse this object. Its null and 0L arguments are not read on
        // resume, because state comes from these fields.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.pending(null, null, 0L, 0L, this);
    }
}
