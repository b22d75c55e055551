/*
 * Suspension frame for MemoMediaUploader.signUrls that stores only the owner and the latest
 * result. signUrls takes this frame as its first argument, followed by three nulls, not as its
 * last.
 */
package app.memo.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.oblanex.ai.memo.sync.MemoMediaSync", f = "MemoMediaSync.kt", l = {479}, m = "sign")
public final class MemoMediaSyncSignContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final MemoMediaUploader owner;

    public MemoMediaSyncSignContinuation(MemoMediaUploader memoMediaUploader, ContinuationImpl continuation) {
        super(continuation);
        this.owner = memoMediaUploader;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the re-entry as a resumption by setting the top bit of state.
        this.state |= Integer.MIN_VALUE;
        return this.owner.signUrls(this, null, null, null);
    }
}
