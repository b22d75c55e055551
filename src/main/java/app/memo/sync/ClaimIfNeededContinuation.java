/*
 * Holds what MemoSyncEngine.claimIfNeeded needs across a suspension, namely the claim data, the
 * resumed value and a state number, and re-enters that method with itself once resumed.
 */
package app.memo.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

// Suspended state of MemoSyncEngine.claimIfNeeded
@DebugMetadata(c = "com.oblanex.ai.memo.sync.MemoSyncEngine", f = "MemoSyncEngine.kt", l = {248, 250, 267}, m = "claimIfNeeded")
public final class ClaimIfNeededContinuation extends ContinuationImpl {
    // Claim data kept alive while the method is suspended.
    public MemoClaimData holder;
    public Object result;
    public int state;
    public final MemoSyncEngine engine;

    public ClaimIfNeededContinuation(MemoSyncEngine memoSyncEngine, ContinuationImpl continuationImpl) {
        // The caller's continuation, which receives the final result.
        super(continuationImpl);
        this.engine = memoSyncEngine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as a resumption of the suspended method
        this.state |= Integer.MIN_VALUE;
        return this.engine.claimIfNeeded(this);
    }
}
