/*
 * Carries MemoMediaUploader.uploadPhotos's working values between resumptions: record id and
 * record, the photo list, a map, an iterator and a byte total. n stores the incoming value and
 * re-enters uploadPhotos with this object.
 */
package app.memo.sync;

import app.memo.model.MemoRecord;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

@bg.f_2(c = "com.oblanex.ai.memo.sync.MemoMediaSync", f = "MemoMediaSync.kt", l = {254, 276, 286}, m = "uploadPhotos")
public final class UploadPhotosContinuation extends bg.d_2 {
    public String recordId;
    public Iterator iterator;
    public MemoRecord result;
    public long totalBytes;
    public Map photosById;
    public List photos;
    public final MemoMediaUploader owner;
    public int labelIndex;
    public Object lastResult;

    public UploadPhotosContinuation(MemoMediaUploader owner, bg.d_2 continuationImpl) {
        super(continuationImpl);
        this.owner = owner;
    }

    @Override
    public final Object n(Object obj) {
        this.lastResult = obj;
        // Sets the sign bit of labelIndex before re-entry. For example, 1 becomes -2147483647.
        this.labelIndex |= Integer.MIN_VALUE;
        // Passes null for the three data arguments and this object last.
        return MemoMediaUploader.uploadPhotos(this.owner, null, null, null, this);
    }
}
