/*
 * Continuation that keeps the suspended state of MemoAiService.markFailed. The int and four object
 * fields hold values saved across a suspension, and resuming re-enters markFailed with this
 * object.
 */
package com.oblanex.ai.memo.ai;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.oblanex.ai.memo.ai.MemoTranscriber", f = "MemoTranscriber.kt", l = 381, m = "markFailed")
public final class MarkFailedContinuation extends ContinuationImpl {
    int I$0;
    Object L$0;
    Object L$1;
    Object L$2;
    Object L$3;
    int label;
    Object result;
    final MemoAiService outer;

    public MarkFailedContinuation(MemoAiService memoAiService, ContinuationImpl continuation) {
        super(continuation);
        this.outer = memoAiService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label tells markFailed it is being resumed with this
        // continuation rather than called fresh.
        this.label |= Integer.MIN_VALUE;
        MemoAiService memoAiService = this.outer;
        MemoAiService memoAiService2 = MemoAiService.INSTANCE;
        return memoAiService.markFailed(null, null, null, this);
    }
}
