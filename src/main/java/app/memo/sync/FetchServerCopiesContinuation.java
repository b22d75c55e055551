/*
 * Holds the resumed value and state number for MemoSyncEngine.fetchServerCopies while it is
 * suspended, and calls that method again with itself when the awaited work finishes.
 */
package app.memo.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

// Suspended state of MemoSyncEngine.fetchServerCopies
@DebugMetadata(c = "com.oblanex.ai.memo.sync.MemoSyncEngine", f = "MemoSyncEngine.kt", l = {670}, m = "fetchServerCopies")
public final class FetchServerCopiesContinuation extends ContinuationImpl {
    // Set in invokeSuspend just before re-entry, so the method can read the awaited outcome from
    // here.
    public Object result;
    public int state;
    public final MemoSyncEngine engine;

    public FetchServerCopiesContinuation(MemoSyncEngine memoSyncEngine, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.engine = memoSyncEngine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as a resumption of the suspended method
        this.state |= Integer.MIN_VALUE;
        return this.engine.fetchServerCopies(null, this);
    }
}
