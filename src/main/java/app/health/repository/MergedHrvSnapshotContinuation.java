/*
 * Saves the suspended state of NightScorer.collectByMinute: a set, a map, a live iterator, a
 * string, a NightScorer reference and three longs. It resumes by calling the static method again
 * with the owning NightScorer and this continuation.
 */
package app.health.repository;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Set;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/* compiled from: DerivedMetricsRepository.kt */
@DebugMetadata(c = "com.oblanex.ai.health.data.repository.DerivedMetricsRepository", f = "DerivedMetricsRepository.kt", l = {569}, m = "mergedHrvSnapshot")
public final class MergedHrvSnapshotContinuation extends ContinuationImpl {
    public Set L$0;
    public LinkedHashMap L$1;
    public Iterator L$2;
    public String L$3;
    public NightScorer L$4;
    public long J$0;
    public long J$1;
    public long J$2;
    public Object result;
    public int label;
    public final NightScorer this$0;

    public MergedHrvSnapshotContinuation(NightScorer nightScorer, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = nightScorer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The flagged label lets the resumed call reuse this object and its saved fields.
        this.label |= Integer.MIN_VALUE;
        return NightScorer.collectByMinute(this.this$0, null, 0L, 0L, this);
    }
}
