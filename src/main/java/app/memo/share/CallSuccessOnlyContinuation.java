/*
 * Holds the suspended state of ShareLinkCreator.invokeChecked while it waits: the saved requestId,
 * the latest result and the state label. When the awaited call completes, invokeSuspend stores the
 * outcome and re-enters invokeChecked with this object.
 */
package app.memo.share;

import bg.ContinuationImpl;
import bg.DebugMetadata;

@DebugMetadata(c = "com.oblanex.ai.memo.share.MemoShareLinkService", f = "MemoShareLinkService.kt", l = 166, m = "callSuccessOnly")
public final class CallSuccessOnlyContinuation extends ContinuationImpl {
    public String requestId;
    public Object result;
    public int state;
    public final ShareLinkCreator service;

    public CallSuccessOnlyContinuation(ShareLinkCreator shareLinkService, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.service = shareLinkService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this as a resumption under Kotlin's coroutine convention, so
        // the callee can tell it apart from a fresh call.
        this.state |= Integer.MIN_VALUE;
        final Object obj1 = ShareLinkCreator.invokeChecked(this.service, (String) null, null, this);
        return obj1;
    }
}
