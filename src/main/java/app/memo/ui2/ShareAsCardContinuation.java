/*
 * Holds the suspended state of shareAsCard. On resume it records the outcome, sets the top bit of
 * state and calls shareAsCard again, passing itself as the continuation and null for the other
 * four arguments.
 */
package app.memo.ui2;

import android.content.Context;

import bg.ContinuationImpl;
import bg.DebugMetadata;

import zf.Continuation;

@DebugMetadata(c = "com.oblanex.ai.memo.ui.detail.MemoDetailScreenKt", f = "MemoDetailScreen.kt", l = {2524}, m = "shareAsCard")
public final class ShareAsCardContinuation extends ContinuationImpl {
    public Context context;
    public Object result;
    public int state;

    public ShareAsCardContinuation(Continuation cont) {
        super(cont);
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        // OR-ing with MIN_VALUE sets only the top bit and keeps the lower bits of state intact.
        this.state |= Integer.MIN_VALUE;
        return MemoDetailScreenKt.shareAsCard(null, null, null, null, this);
    }
}
