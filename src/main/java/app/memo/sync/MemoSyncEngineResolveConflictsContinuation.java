/*
 * Suspension frame for MemoSyncEngine.resolveConflictRows, re-entered with four nulls and this
 * frame. It holds the values a walk over conflicts can carry across suspensions: the conflict list
 * and ids, remote records, copies per memo and scope ids. It also holds the current local and
 * remote record, an iterator with an index, a timestamp and a view model.
 */
package app.memo.sync;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import app.memo.model.MemoRecord;

@DebugMetadata(c = "com.oblanex.ai.memo.sync.MemoSyncEngine", f = "MemoSyncEngine.kt", l = {612, 627, 629, 645, 646}, m = "resolveConflicts")
public final class MemoSyncEngineResolveConflictsContinuation extends ContinuationImpl {
    public int count;
    public Set conflictIds;
    public List conflicts;
    public Map copiesByMemo;
    public MemoRecord localRecord;
    public String memoId;
    public RemoteRecord remoteRecord;
    public Map remoteRecords;
    public Object result;
    public Set scopeIds;
    public int state;
    public final MemoSyncEngine owner;
    public RecordViewModel viewModel;
    public Iterator iterator;
    public RemoteConflict conflict;
    public int index;
    // Primitive long, so it reads 0 until it is set.
    public long timestamp;

    public MemoSyncEngineResolveConflictsContinuation(MemoSyncEngine memoSyncEngine, ContinuationImpl continuation) {
        super(continuation);
        this.owner = memoSyncEngine;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.owner.resolveConflictRows(null, null, null, null, this);
    }
}
