/*
 * Suspension frame for MemoSyncEngine.resolveScope that holds only the owner and the last result.
 * Resumption calls resolveScope with this frame as its only argument.
 */
package app.memo.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.oblanex.ai.memo.sync.MemoSyncEngine", f = "MemoSyncEngine.kt", l = {200}, m = "resolveScope")
public final class MemoSyncEngineResolveScopeContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final MemoSyncEngine owner;

    public MemoSyncEngineResolveScopeContinuation(MemoSyncEngine memoSyncEngine, ContinuationImpl continuation) {
        super(continuation);
        this.owner = memoSyncEngine;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // With the top bit of state set, resolveScope recognizes the call as a resumption rather
        // than a new request.
        this.state |= Integer.MIN_VALUE;
        return this.owner.resolveScope(this);
    }
}
