/*
 * Stores the paused state of NightScorer.loadRestingHr. A LinkedHashMap, an iterator in progress
 * and three longs survive each suspension, and invokeSuspend re-enters loadRestingHr with this
 * object after marking label as a resume.
 */
package app.health.repository;

import java.util.Iterator;
import java.util.LinkedHashMap;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/* compiled from: DerivedMetricsRepository.kt */
@DebugMetadata(c = "com.oblanex.ai.health.data.repository.DerivedMetricsRepository", f = "DerivedMetricsRepository.kt", l = {431}, m = "mergedHrSnapshot")
public final class MergedHrSnapshotContinuation extends ContinuationImpl {
    public LinkedHashMap L$0;
    public Iterator L$1;
    public long J$0;
    public long J$1;
    public long J$2;
    public Object result;
    public int label;
    public final NightScorer this$0;

    public MergedHrSnapshotContinuation(NightScorer nightScorer, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = nightScorer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Without the sign bit, the call would be treated as a fresh invocation rather than a
        // resumption of this frame.
        this.label |= Integer.MIN_VALUE;
        NightScorer nightScorer = this.this$0;
        NightScorer.NightMath nightMath = NightScorer.math;
        return nightScorer.loadRestingHr(null, 0L, 0L, this);
    }
}
