/*
 * Carries MemoMediaUploader.uploadAudio's working values between resumptions: the file, its size,
 * a temp file, name, MIME type, media id, record, and compressed and retried flags. n stores the
 * incoming value and re-enters uploadAudio with this object.
 */
package app.memo.sync;

import app.memo.model.MemoRecord;
import java.io.File;

@bg.f_2(c = "com.oblanex.ai.memo.sync.MemoMediaSync", f = "MemoMediaSync.kt", l = {183, 220, 223}, m = "uploadAudio")
public final class UploadAudioContinuation extends bg.d_2 {
    public boolean compressed;
    public File file;
    public long fileSize;
    public Object lastResult;
    public int labelIndex;
    public String mediaId;
    public final MemoMediaUploader owner;
    public MemoRecord result;
    public boolean retried;
    public File tempFile;
    public String fileName;
    public String mimeType;

    public UploadAudioContinuation(MemoMediaUploader owner, bg.d_2 continuationImpl) {
        super(continuationImpl);
        this.owner = owner;
    }

    @Override
    public final Object n(Object obj) {
        this.lastResult = obj;
        // Sets the sign bit of labelIndex before re-entry. For example, 2 becomes -2147483646.
        this.labelIndex |= Integer.MIN_VALUE;
        // Passes null for the three data arguments and this object last.
        return MemoMediaUploader.uploadAudio(this.owner, null, null, null, this);
    }
}
