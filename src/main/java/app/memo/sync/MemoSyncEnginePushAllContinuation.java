/*
 * Suspension frame whose resumption re-enters MemoSyncEngine.pushPages with a null and this frame.
 * Its slots hold pending ids, records and attachments, the current memo id, and pushed and failed
 * counters, which the method can carry across suspensions.
 */
package app.memo.sync;

import java.util.List;
import java.util.Set;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.oblanex.ai.memo.sync.MemoSyncEngine", f = "MemoSyncEngine.kt", l = {462, 463, 470, 479}, m = "pushAll")
public final class MemoSyncEnginePushAllContinuation extends ContinuationImpl {
    public int failedCount;
    public Set pendingIds;
    public List pendingRecords;
    public Object result;
    public int state;
    public final MemoSyncEngine owner;
    public int pushedCount;
    public List pendingAttachments;
    public String memoId;

    public MemoSyncEnginePushAllContinuation(MemoSyncEngine memoSyncEngine, ContinuationImpl continuation) {
        super(continuation);
        this.owner = memoSyncEngine;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit so pushPages knows to continue from the values stored in this frame.
        this.state |= Integer.MIN_VALUE;
        return this.owner.pushPages(null, this);
    }
}
