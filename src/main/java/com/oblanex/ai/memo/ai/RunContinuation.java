/*
 * Continuation that keeps the suspended state of the static AsrModelManager.run, saving a long and
 * eight objects across suspension. Resuming sets the sign bit of label and calls run with the
 * outer manager as its first argument and this object as its continuation.
 */
package com.oblanex.ai.memo.ai;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.oblanex.ai.memo.ai.MemoAsrModelDownloader", f = "MemoAsrModelDownloader.kt", l = {207, 235}, m = "run")
public final class RunContinuation extends ContinuationImpl {
    long J$0;
    Object L$0;
    Object L$1;
    Object L$2;
    Object L$3;
    Object L$4;
    Object L$5;
    Object L$6;
    Object L$7;
    int label;
    Object result;
    final AsrModelManager outer;

    public RunContinuation(AsrModelManager asrModelManager, ContinuationImpl continuation) {
        super(continuation);
        this.outer = asrModelManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return AsrModelManager.run(this.outer, null, null, this);
    }
}
