/*
 * Keeps the suspended state of a finalize call on MemoMediaSync, so that call can be resumed later
 * from this object.
 */
package app.memo.sync;

import bg.ContinuationImpl;
import bg.DebugMetadata;

@DebugMetadata(c = "com.example.ai.memo.sync.MemoMediaSync", f = "MemoMediaSync.kt", l = 499, m = "finalize")
public final class FinalizeContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final /* synthetic */ MemoMediaSync this$0;

    public FinalizeContinuation(MemoMediaSync memoMediaSync, ContinuationImpl completion) {
        super(completion);
        this.this$0 = memoMediaSync;
    }

    @Override  // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        // Records the resumption value and sets the top bit of label, then re-enters finalize with
        // null arguments, so finalize must take whatever it needs from this frame rather than from
        // its parameters.
        this.result = result;
        this.label |= 0x80000000;
        return this.this$0.finalize(null, null, this);
    }
}
