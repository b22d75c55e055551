/*
 * Keeps the suspended state of a pullAll call on MemoSyncEngine. The public L$, I$ and Z$ slots
 * hold references, ints and a boolean across suspensions, and their types match values pullAll
 * works with, such as a PullResult, a MemoLocalStore and a String.
 */
package app.memo.sync;

import bg.ContinuationImpl;
import bg.DebugMetadata;
import kg.a0_2;

@DebugMetadata(c = "com.example.ai.memo.sync.MemoSyncEngine", f = "MemoSyncEngine.kt", l = {337, 361, 366}, m = "pullAll")
public final class PullAllContinuation extends ContinuationImpl {
    public a0_2 L$0;
    public PullResult L$1;
    public MemoLocalStore L$2;
    public String L$3;
    public int I$0;
    public int I$1;
    public int I$2;
    public int I$3;
    public int I$4;
    public boolean Z$0;
    public int label;
    public Object result;
    public final /* synthetic */ MemoSyncEngine this$0;

    public PullAllContinuation(MemoSyncEngine memoSyncEngine, ContinuationImpl completion) {
        super(completion);
        this.this$0 = memoSyncEngine;
    }

    @Override  // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // Integer.MIN_VALUE is the top bit, 0x80000000. pullAll is re-entered with null and false,
        // so it has to read its state from this frame.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.pullAll(null, false, this);
    }
}
