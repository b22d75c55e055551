/*
 * Holds one string plus result and label so NightScorer.fetchStageScore can resume. invokeSuspend
 * stores the result, flags label and calls fetchStageScore with this continuation passed first,
 * returning its result or the suspension marker.
 */
package app.health.repository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/* compiled from: DerivedMetricsRepository.kt */
@DebugMetadata(c = "com.oblanex.ai.health.data.repository.DerivedMetricsRepository", f = "DerivedMetricsRepository.kt", l = {150}, m = "restingFor")
public final class RestingForContinuation extends ContinuationImpl {
    public String L$0;
    public Object result;
    public int label;
    public final NightScorer this$0;

    public RestingForContinuation(NightScorer nightScorer, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = nightScorer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Because the flag is set with an or, resuming twice cannot disturb the stored step.
        this.label |= Integer.MIN_VALUE;
        NightScorer nightScorer = this.this$0;
        NightScorer.NightMath nightMath = NightScorer.math;
        return nightScorer.fetchStageScore(this, null, null);
    }
}
