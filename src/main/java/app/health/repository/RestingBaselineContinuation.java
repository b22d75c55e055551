/*
 * Keeps the suspended state of NightScorer.fetchRestingHr: a string, a RestingHeartRateEntity and
 * an iterator that is mid-loop all survive between suspensions. invokeSuspend records the result,
 * flags label and calls fetchRestingHr again.
 */
package app.health.repository;

import health.entity.RestingHeartRateEntity;
import java.util.Iterator;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/* compiled from: DerivedMetricsRepository.kt */
@DebugMetadata(c = "com.oblanex.ai.health.data.repository.DerivedMetricsRepository", f = "DerivedMetricsRepository.kt", l = {172}, m = "restingBaselineFor")
public final class RestingBaselineContinuation extends ContinuationImpl {
    public String L$0;
    public RestingHeartRateEntity L$1;
    public Iterator L$2;
    public Object result;
    public int label;
    public final NightScorer this$0;

    public RestingBaselineContinuation(NightScorer nightScorer, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = nightScorer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        NightScorer nightScorer = this.this$0;
        NightScorer.NightMath nightMath = NightScorer.math;
        // This method takes the continuation as its first argument, unlike most methods resumed in
        // this package.
        return nightScorer.fetchRestingHr(this, null, null);
    }
}
