/*
 * Carries the suspended state of the static NightScorer.scoreNight: a list, a string, a Recovery,
 * two doubles and a long. invokeSuspend keeps the result, marks label as a resume and calls
 * scoreNight with the owner and this continuation.
 */
package app.health.repository;

import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/* compiled from: DerivedMetricsRepository.kt */
@DebugMetadata(c = "com.oblanex.ai.health.data.repository.DerivedMetricsRepository", f = "DerivedMetricsRepository.kt", l = {402, 407, 410}, m = "recoveryOf")
public final class RecoveryOfContinuation extends ContinuationImpl {
    public List L$0;
    public String L$1;
    public NightScorer.Recovery L$2;
    public double D$0;
    public double D$1;
    public long J$0;
    public Object result;
    public int label;
    public final NightScorer this$0;

    public RecoveryOfContinuation(NightScorer nightScorer, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = nightScorer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Or-ing keeps the existing step value in the lower bits while adding the resume flag.
        this.label |= Integer.MIN_VALUE;
        return NightScorer.scoreNight(this.this$0, null, null, 0.0, this);
    }
}
