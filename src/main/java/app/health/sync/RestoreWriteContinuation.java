/*
 * Holds RestoreWriter.write's state over its nine suspension points. This includes two iterators,
 * the HealthDatabase in use, and the long value kept in J$0.
 */
package app.health.sync;

import com.oblanex.ai.health.data.database.HealthDatabase;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Map;

@DebugMetadata(c = "com.oblanex.ai.health.data.cloud.RestoreWriter", f = "RestoreWriter.kt", l = {45, 53, 62, 70, 78, 86, 103, 128, 131}, m = "write")
public final class RestoreWriteContinuation extends ContinuationImpl {
    public Map L$0;
    public LinkedHashSet L$1;
    public Iterator L$2;
    public String L$3;
    public RestoreTable L$4;
    public HealthDatabase L$5;
    public Iterator L$6;
    public String L$7;
    // The primitive long is kept apart from the object slots, so it is stored without boxing.
    public long J$0;
    public Object result;
    public int label;
    public final /* synthetic */ RestoreWriter this$0;

    public RestoreWriteContinuation(RestoreWriter restoreWriter, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = restoreWriter;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Resuming with the sign bit set makes write continue from this saved state. The null,
        // null and 0L arguments are not read then.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.write(null, null, 0L, this);
    }
}
