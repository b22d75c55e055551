/*
 * Continuation frame that lets the suspending runWithRecovery call on ShareLinkCreator resume:
 * invokeSuspend stores the resumed value, flags label, and re-enters that method with this frame.
 */
package app.memo.share;

import bg.ContinuationImpl;
import bg.DebugMetadata;

import net.certs.u_2;

@DebugMetadata(c = "com.oblanex.ai.memo.share.MemoShareLinkService", f = "MemoShareLinkService.kt", l = {176}, m = "send")
public final class SendContinuation<R> extends ContinuationImpl {
    public String title;
    public Object result;
    public int label;
    public final ShareLinkCreator service;

    public SendContinuation(ShareLinkCreator service, ContinuationImpl sendUseCase) {
        super(sendUseCase);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, the flag a suspend state machine checks to tell a resumption
        // from a fresh call.
        this.label |= Integer.MIN_VALUE;
        u_2 mimeType = ShareLinkCreator.AUDIO_MIME_TYPE;
        return this.service.runWithRecovery(null, null, this);
    }
}
