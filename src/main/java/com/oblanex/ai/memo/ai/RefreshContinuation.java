/*
 * Continuation that keeps the suspended state of MemoSummaryStyleStore.fetchStyleTable, saving an
 * int and three objects across suspension. Resuming sets the sign bit of label and re-enters
 * fetchStyleTable with this object so that it continues from where it stopped.
 */
package com.oblanex.ai.memo.ai;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.oblanex.ai.memo.ai.MemoSummaryStyleStore", f = "MemoSummaryStyleStore.kt", l = 121, m = "refresh")
public final class RefreshContinuation extends ContinuationImpl {
    int I$0;
    Object L$0;
    Object L$1;
    Object L$2;
    int label;
    Object result;
    final MemoSummaryStyleStore outer;

    public RefreshContinuation(MemoSummaryStyleStore memoSummaryStyleStore, ContinuationImpl continuation) {
        super(continuation);
        this.outer = memoSummaryStyleStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.outer.fetchStyleTable(null, this);
    }
}
