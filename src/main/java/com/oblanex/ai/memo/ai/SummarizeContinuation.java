/*
 * Holds the suspended state of ArkSummarizer.summarize. L$0 to L$6 keep values across a
 * suspension, label records where to resume, and result holds the value delivered on resumption.
 * invokeSuspend stores that value, marks label, and calls summarize again with this continuation.
 */
package com.oblanex.ai.memo.ai;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

// ArkSummarizer.summarize 的挂起状态。
@DebugMetadata(c = "com.oblanex.ai.memo.ai.ArkSummarizer", f =
    "ArkSummarizer.kt", l = {127}, m = "summarize")
public final class SummarizeContinuation extends ContinuationImpl
{
    Object L$0;
    Object L$1;
    Object L$2;
    Object L$3;
    Object L$4;
    Object L$5;
    Object L$6;

    Object result;

    int label;

    final ArkSummarizer this$0;

    public SummarizeContinuation(ArkSummarizer this$0, ContinuationImpl continuation)
    {
        super(continuation);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(Object result)
    {
        this.result = result;
        // Setting the sign bit of label marks the call as a resumption.
        label = label | (-2147483648);
        // summarize is re-entered with null arguments and this continuation, so resuming relies on
        // the state saved in this object.
        Object junk_summarize = this$0.summarize(null, null, null, null, null, this);
        return junk_summarize;
    }
}
