/*
 * Suspension frame for MemoSyncEngine.collectPendingRecords, which resumption calls with this
 * frame alone. It keeps an iterator, a records list, the current MemoRecord and a taken counter,
 * slots that a pass over records can use across suspensions.
 */
package app.memo.sync;

import java.util.Iterator;
import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import app.memo.model.MemoRecord;

@DebugMetadata(c = "com.oblanex.ai.memo.sync.MemoSyncEngine", f = "MemoSyncEngine.kt", l = {502, 507}, m = "takeRecordBatch")
public final class MemoSyncEngineTakeRecordBatchContinuation extends ContinuationImpl {
    public Iterator iterator;
    public List records;
    public MemoRecord record;
    public Object result;
    public final MemoSyncEngine owner;
    public int state;
    public int taken;

    public MemoSyncEngineTakeRecordBatchContinuation(MemoSyncEngine memoSyncEngine, ContinuationImpl continuation) {
        super(continuation);
        this.owner = memoSyncEngine;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the top bit lets collectPendingRecords tell a resumption from a first call.
        this.state |= Integer.MIN_VALUE;
        return this.owner.collectPendingRecords(this);
    }
}
