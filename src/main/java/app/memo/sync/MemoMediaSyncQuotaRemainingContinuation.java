/*
 * Suspension frame for MemoMediaUploader.checkQuota that remembers its owner and the last resumed
 * result. On resumption it calls the static checkQuota with the owner, a null and this frame.
 */
package app.memo.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.oblanex.ai.memo.sync.MemoMediaSync", f = "MemoMediaSync.kt", l = {529}, m = "quotaRemaining")
public final class MemoMediaSyncQuotaRemainingContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final MemoMediaUploader owner;

    public MemoMediaSyncQuotaRemainingContinuation(MemoMediaUploader memoMediaUploader, ContinuationImpl continuation) {
        super(continuation);
        this.owner = memoMediaUploader;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the top bit of state marks, by the Kotlin coroutine convention, that the call is
        // a resumption using this frame rather than a fresh invocation.
        this.state |= Integer.MIN_VALUE;
        return MemoMediaUploader.checkQuota(this.owner, null, this);
    }
}
