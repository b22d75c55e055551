/*
 * Suspension frame for MemoMediaUploader.restorePhotos that keeps a record and a raw LinkedHashMap
 * of files across suspensions. Resuming calls restorePhotos with three nulls and this frame.
 */
package app.memo.sync;

import java.util.LinkedHashMap;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import app.memo.model.MemoRecord;

@DebugMetadata(c = "com.oblanex.ai.memo.sync.MemoMediaSync", f = "MemoMediaSync.kt", l = {418, 433}, m = "restorePhotos")
public final class MemoMediaSyncRestorePhotosContinuation extends ContinuationImpl {
    // Raw-typed LinkedHashMap, so its entries iterate in insertion order.
    public LinkedHashMap files;
    public MemoRecord record;
    public Object result;
    public final MemoMediaUploader owner;
    public int state;

    public MemoMediaSyncRestorePhotosContinuation(MemoMediaUploader memoMediaUploader, ContinuationImpl continuation) {
        super(continuation);
        this.owner = memoMediaUploader;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit of state flags a resumption for the re-entered method.
        this.state |= Integer.MIN_VALUE;
        return this.owner.restorePhotos(null, null, null, this);
    }
}
