/*
 * Continuation that keeps the suspended state of MemoSummaryStyleStore.getStyleTable, saving one
 * object and one boolean across suspension. Resuming sets the sign bit of label and re-enters
 * getStyleTable with this object so it continues where it stopped.
 */
package com.oblanex.ai.memo.ai;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.oblanex.ai.memo.ai.MemoSummaryStyleStore", f = "MemoSummaryStyleStore.kt", l = 169, m = "resolve")
public final class ResolveContinuation extends ContinuationImpl {
    Object L$0;
    boolean Z$0;
    int label;
    Object result;
    final MemoSummaryStyleStore outer;

    public ResolveContinuation(MemoSummaryStyleStore memoSummaryStyleStore, ContinuationImpl continuation) {
        super(continuation);
        this.outer = memoSummaryStyleStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.outer.getStyleTable(null, this);
    }
}
