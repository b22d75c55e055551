/*
 * Continuation that keeps the suspended state of AsrModelManager.resolveBase, with one int and
 * four object fields for values saved across suspension. Resuming re-enters resolveBase on the
 * outer manager, passing this object as its continuation.
 */
package com.oblanex.ai.memo.ai;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.oblanex.ai.memo.ai.MemoAsrModelDownloader", f = "MemoAsrModelDownloader.kt", l = 367, m = "resolveBase")
public final class ResolveBaseContinuation extends ContinuationImpl {
    int I$0;
    Object L$0;
    Object L$1;
    Object L$2;
    Object L$3;
    int label;
    Object result;
    final AsrModelManager outer;

    public ResolveBaseContinuation(AsrModelManager asrModelManager, ContinuationImpl continuation) {
        super(continuation);
        this.outer = asrModelManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label marks this as a resumption, not a fresh call to resolveBase.
        this.label |= Integer.MIN_VALUE;
        AsrModelManager asrModelManager = this.outer;
        AsrModelManager asrModelManager2 = AsrModelManager.INSTANCE;
        return asrModelManager.resolveBase(null, this);
    }
}
