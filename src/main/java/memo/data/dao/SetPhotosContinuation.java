/*
 * Keeps the suspended state of MemoRecordDao2.setPhotosSuspend between resumptions. Its fields
 * carry a DAO, a string, a flag, the last result and the label. invokeSuspend resumes by calling
 * setPhotosSuspend again with this object as the continuation.
 */
package memo.data.dao;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Continuation state for {@link MemoRecordDao2#setPhotosSuspend}.
 */
@DebugMetadata(c = "com.oblanex.ai.memo.data.dao.MemoRecordDao", f = "MemoDaos.kt", l = {353, 354}, m = "setPhotos$suspendImpl")
public final class SetPhotosContinuation extends ContinuationImpl {
    public MemoRecordDao2 savedDao;
    public String savedString;
    public boolean savedFlag;
    public Object result;
    public int label;
    public final MemoRecordDao2 outerDao;

    public SetPhotosContinuation(MemoRecordDao2 outerDao, ContinuationImpl continuation) {
        super(continuation);
        this.outerDao = outerDao;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // The label's sign bit is set before calling back in, and the other arguments go in as
        // null, null and false. outerDao is the DAO the call was started on.
        this.label = (label | Integer.MIN_VALUE);
        return MemoRecordDao2.setPhotosSuspend(outerDao, null, null, false, this);
    }
}
