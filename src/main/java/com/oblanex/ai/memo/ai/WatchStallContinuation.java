/*
 * Continuation object for VolcAsrClient.watchStall. When resumed, invokeSuspend saves the incoming
 * result, flags label and calls watchStall again with itself so the call can continue from where
 * it paused.
 */
package com.oblanex.ai.memo.ai;

import bg.ContinuationImpl;
import bg.DebugMetadata;

@DebugMetadata(c = "com.oblanex.ai.memo.ai.VolcAsrClient", f = "VolcAsrClient.kt", l = {141}, m = "watchStall")
public final class WatchStallContinuation extends ContinuationImpl {
    Object local0;
    Object local1;
    Object local2;
    int label;
    Object result;
    // The VolcAsrClient that is handed back to watchStall on every resumption.
    final VolcAsrClient client;

    public WatchStallContinuation(VolcAsrClient volcAsrClient, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.client = volcAsrClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        return VolcAsrClient.watchStall(this.client, null, null, null, this);
    }
}
