/*
 * Generic suspension frame that re-enters MemoSyncEngine.requestAndMap with two nulls and this
 * frame. It keeps a name string and the last result between suspensions.
 */
package app.memo.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.oblanex.ai.memo.sync.MemoSyncEngine", f = "MemoSyncEngine.kt", l = {764}, m = "safeCall")
public final class MemoSyncEngineSafeCallContinuation<T> extends ContinuationImpl {
    public String name;
    public Object result;
    public int state;
    public final MemoSyncEngine owner;

    public MemoSyncEngineSafeCallContinuation(MemoSyncEngine memoSyncEngine, ContinuationImpl continuation) {
        super(continuation);
        this.owner = memoSyncEngine;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the frame as resumed by setting the top bit, so requestAndMap continues instead of
        // restarting.
        this.state |= Integer.MIN_VALUE;
        return this.owner.requestAndMap(null, null, this);
    }
}
