/*
 * Suspension frame for the static MemoSyncEngine.runSync, re-entered with the owner and this
 * frame. It stores a scope string plus attempt, retry, pull, push and conflict counters, which a
 * sync run can carry from one suspension to the next.
 */
package app.memo.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.oblanex.ai.memo.sync.MemoSyncEngine", f = "MemoSyncEngine.kt", l = {125, 128, 145, 148, 153, 163, 166, 173, 176}, m = "runSync")
public final class MemoSyncEngineRunSyncContinuation extends ContinuationImpl {
    // All counters are primitive ints and start at 0 in a new frame.
    public int attempt;
    public int conflictCount;
    public int pullCount;
    public int pushCount;
    public Object result;
    public int retryCount;
    public String scope;
    public int state;
    public final MemoSyncEngine owner;

    public MemoSyncEngineRunSyncContinuation(MemoSyncEngine memoSyncEngine, ContinuationImpl continuation) {
        super(continuation);
        this.owner = memoSyncEngine;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return MemoSyncEngine.runSync(this.owner, this);
    }
}
