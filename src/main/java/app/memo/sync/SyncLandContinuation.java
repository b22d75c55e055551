/*
 * Keeps the suspended state of a land call on MemoSyncEngine. Its public slots hold Strings, a
 * MemoLocalStore, two y_2 values, a list, an iterator, a RemoteRecord, ints and a long across
 * suspensions.
 */
package app.memo.sync;

import bg.ContinuationImpl;
import bg.DebugMetadata;
import java.util.ArrayList;
import java.util.Iterator;
import kg.y_2;

@DebugMetadata(c = "com.example.ai.memo.sync.MemoSyncEngine", f = "MemoSyncEngine.kt", l = {408, 414, 428, 429, 435, 437}, m = "land")
public final class SyncLandContinuation extends ContinuationImpl {
    public String L$0;
    public MemoLocalStore L$1;
    public y_2 L$2;
    public y_2 L$3;
    public ArrayList L$4;
    public Iterator L$5;
    public RemoteRecord L$6;
    public String L$7;
    public String L$8;
    public String L$9;
    public int I$0;
    public int I$1;
    public long J$0;
    public int label;
    public Object result;
    public final /* synthetic */ MemoSyncEngine this$0;

    public SyncLandContinuation(MemoSyncEngine memoSyncEngine, ContinuationImpl completion) {
        super(completion);
        this.this$0 = memoSyncEngine;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // Saves the resumption value, sets the top bit of label and re-enters land with two null
        // arguments, so land has to read its state from this frame.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.land(null, null, this);
    }
}
