/*
 * Preserves the paused state of NightScorer.fetchStagesByKey: two strings, a LinkedHashMap and an
 * iterator that must outlive a suspension. invokeSuspend saves the result, sets the resume flag
 * and re-enters fetchStagesByKey with this continuation.
 */
package app.health.repository;

import java.util.Iterator;
import java.util.LinkedHashMap;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/* compiled from: DerivedMetricsRepository.kt */
@DebugMetadata(c = "com.oblanex.ai.health.data.repository.DerivedMetricsRepository", f = "DerivedMetricsRepository.kt", l = {144}, m = "restingByDay")
public final class RestingByDayContinuation extends ContinuationImpl {
    public String L$0;
    public String L$1;
    public LinkedHashMap L$2;
    public Iterator L$3;
    public Object result;
    public int label;
    public final NightScorer this$0;

    public RestingByDayContinuation(NightScorer nightScorer, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = nightScorer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The or keeps the current step bits and adds the flag, and a second resume leaves the
        // value unchanged.
        this.label |= Integer.MIN_VALUE;
        NightScorer nightScorer = this.this$0;
        NightScorer.NightMath nightMath = NightScorer.math;
        return nightScorer.fetchStagesByKey(this, null, null, null);
    }
}
