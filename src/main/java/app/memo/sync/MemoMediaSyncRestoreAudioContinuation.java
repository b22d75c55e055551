/*
 * Suspension frame for MemoMediaUploader.restoreAudio. Its public slots for a memo id, record,
 * blob key and two files let the method keep those values between suspensions. Resuming re-enters
 * restoreAudio with two nulls and this frame.
 */
package app.memo.sync;

import java.io.File;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import app.memo.model.MemoRecord;

@DebugMetadata(c = "com.oblanex.ai.memo.sync.MemoMediaSync", f = "MemoMediaSync.kt", l = {360, 386}, m = "restoreAudio")
public final class MemoMediaSyncRestoreAudioContinuation extends ContinuationImpl {
    public String blobKey;
    public MemoRecord record;
    public Object result;
    public int state;
    public File targetFile;
    public File tempFile;
    public final MemoMediaUploader owner;
    public String memoId;

    public MemoMediaSyncRestoreAudioContinuation(MemoMediaUploader memoMediaUploader, ContinuationImpl continuation) {
        super(continuation);
        this.owner = memoMediaUploader;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit on state tells the re-entered method to resume from this frame instead of
        // starting over.
        this.state |= Integer.MIN_VALUE;
        return this.owner.restoreAudio(null, null, this);
    }
}
