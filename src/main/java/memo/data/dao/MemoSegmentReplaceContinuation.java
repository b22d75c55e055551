/*
 * Holds the state of one replaceForRecord call on MemoSegmentDao between suspensions and re-enters
 * it when resumed.
 */
package memo.data.dao;

import java.util.ArrayList;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.oblanex.ai.memo.data.dao.MemoSegmentDao", f = "MemoDaos.kt", l = {436, 437}, m = "replaceForRecord$suspendImpl")
public final class MemoSegmentReplaceContinuation extends ContinuationImpl {
    public MemoSegmentDao dao;
    public ArrayList segments;
    public Object result;
    public int label;
    public final MemoSegmentDao dao2;

    public MemoSegmentReplaceContinuation(MemoSegmentDao dao, ContinuationImpl continuation) {
        super(continuation);
        this.dao2 = dao;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the highest bit of label while keeping the lower ones (1 becomes 0x80000001),
        // before calling defaultReplaceForRecord again with this object and null for its other two
        // arguments.
        this.label |= Integer.MIN_VALUE;
        return MemoSegmentDao.defaultReplaceForRecord(this.dao2, null, null, this);
    }
}
