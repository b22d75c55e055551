/*
 * Keeps the suspended state of a needsClaim call on MemoSyncEngine so that the call can be resumed
 * from this object.
 */
package app.memo.sync;

import bg.ContinuationImpl;
import bg.DebugMetadata;

@DebugMetadata(c = "com.example.ai.memo.sync.MemoSyncEngine", f = "MemoSyncEngine.kt", l = 301, m = "needsClaim")
public final class NeedsClaimContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final /* synthetic */ MemoSyncEngine this$0;

    public NeedsClaimContinuation(MemoSyncEngine memoSyncEngine, ContinuationImpl completion) {
        super(completion);
        this.this$0 = memoSyncEngine;
    }

    @Override  // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        // Saves the resumption value, sets the top bit of label and re-enters needsClaim with this
        // frame as its only argument.
        this.result = result;
        this.label |= 0x80000000;
        return this.this$0.needsClaim(this);
    }
}
