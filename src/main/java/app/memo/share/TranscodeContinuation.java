/*
 * Continuation frame for the suspending ShareLinkCreator.createShareAudio call: invokeSuspend
 * saves the resumed value, flags label as resuming, and re-enters that static method with the
 * service and this frame.
 */
package app.memo.share;

import bg.ContinuationImpl;
import bg.DebugMetadata;

import java.io.File;

@DebugMetadata(c = "com.oblanex.ai.memo.share.MemoShareLinkService", f = "MemoShareLinkService.kt", l = {129}, m = "transcode")
public final class TranscodeContinuation extends ContinuationImpl {
    public File file;
    public Object result;
    public int label;
    public final ShareLinkCreator service;

    public TranscodeContinuation(ShareLinkCreator service, ContinuationImpl shareUseCase) {
        super(shareUseCase);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ShareLinkCreator.createShareAudio(this.service, null, null, this);
    }
}
