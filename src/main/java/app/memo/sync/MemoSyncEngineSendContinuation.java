/*
 * Generic suspension frame for MemoSyncEngine.safeRequest that keeps a name string and the last
 * result. Resuming calls safeRequest with two nulls and this frame.
 */
package app.memo.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.oblanex.ai.memo.sync.MemoSyncEngine", f = "MemoSyncEngine.kt", l = {741}, m = "send")
public final class MemoSyncEngineSendContinuation<T> extends ContinuationImpl {
    public String name;
    public Object result;
    public int state;
    public final MemoSyncEngine owner;

    public MemoSyncEngineSendContinuation(MemoSyncEngine memoSyncEngine, ContinuationImpl continuation) {
        super(continuation);
        this.owner = memoSyncEngine;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Under Kotlin's coroutine convention, the top bit of state is read as a resumption
        // marker.
        this.state |= Integer.MIN_VALUE;
        return this.owner.safeRequest(null, null, this);
    }
}
