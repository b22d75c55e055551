/*
 * Suspension frame whose resumption re-enters the static MemoMediaUploader.uploadRecord with the
 * owner, two nulls and this frame. It also holds a memo id, a record and a count.
 */
package app.memo.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import app.memo.model.MemoRecord;

@DebugMetadata(c = "com.oblanex.ai.memo.sync.MemoMediaSync", f = "MemoMediaSync.kt", l = {346, 350}, m = "restore")
public final class MemoMediaSyncRestoreContinuation extends ContinuationImpl {
    public int label;
    public String memoId;
    public MemoRecord record;
    public Object result;
    public int count;
    public final MemoMediaUploader owner;

    public MemoMediaSyncRestoreContinuation(MemoMediaUploader memoMediaUploader, ContinuationImpl continuation) {
        super(continuation);
        this.owner = memoMediaUploader;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // In this frame, label carries the resume flag; its top bit is set before re-entry so
        // uploadRecord treats the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return MemoMediaUploader.uploadRecord(this.owner, null, null, this);
    }
}
