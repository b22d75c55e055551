/*
 * Continuation for the static MemoLiveTranscriber.watchStall, keeping no saved values beyond label
 * and result. Resuming sets label's sign bit and calls watchStall with the outer transcriber and
 * this object.
 */
package com.oblanex.ai.memo.ai;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.oblanex.ai.memo.ai.MemoLiveTranscriber", f = "MemoLiveTranscriber.kt", l = 340, m = "watchStall")
public final class WatchStallContinuation2 extends ContinuationImpl {
    int label;
    Object result;
    final MemoLiveTranscriber outer;

    public WatchStallContinuation2(MemoLiveTranscriber memoLiveTranscriber, ContinuationImpl continuation) {
        super(continuation);
        this.outer = memoLiveTranscriber;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return MemoLiveTranscriber.watchStall(this.outer, this);
    }
}
