/*
 * Holds the suspended state of NightScorer.nightOf between resumptions. On resume, invokeSuspend
 * stores the incoming result, sets the top bit of label and calls nightOf again with null, null,
 * 0.0 and this object as its continuation. No field besides repository, result and label is
 * written in this class.
 */
package app.health.repository;

import bg.ContinuationImpl;
import bg.DebugMetadata;
import java.util.List;

@DebugMetadata(c = "com.oblanex.ai.health.data.repository.DerivedMetricsRepository", f = "DerivedMetricsRepository.kt", l = {273, 274}, m = "nightOf")
public final class NightOfContinuation extends ContinuationImpl {
    public List days;
    public long fromMillis;
    public int label;
    public Object result;
    public final NightScorer repository;
    public List sessions;
    public double threshold;
    public long toMillis;
    public String zone;

    public NightOfContinuation(NightScorer repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label = label | 0x80000000;
        NightScorer.Companion companion = NightScorer.Companion;
        return this.repository.nightOf(null, null, 0.0d, this);
    }
}
