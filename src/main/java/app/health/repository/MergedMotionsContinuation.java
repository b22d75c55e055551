/*
 * Holds the suspended state of NightScorer.mergedMotionsSnapshot between resumptions. On resume,
 * invokeSuspend stores the incoming result, sets the top bit of label and calls that method again
 * with null and two zero longs plus this object as its continuation. No field besides repository,
 * result and label is written in this class.
 */
package app.health.repository;

import bg.ContinuationImpl;
import bg.DebugMetadata;
import java.util.Iterator;
import java.util.LinkedHashMap;

@DebugMetadata(c = "com.oblanex.ai.health.data.repository.DerivedMetricsRepository", f = "DerivedMetricsRepository.kt", l = {305}, m = "mergedMotionsSnapshot")
public final class MergedMotionsContinuation extends ContinuationImpl {
    public LinkedHashMap merged;
    public long endMillis;
    public long startMillis;
    public Object result;
    public int label;
    public Iterator iterator;
    public final NightScorer repository;
    public long dayStart;

    public MergedMotionsContinuation(NightScorer repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label = label | 0x80000000;
        NightScorer.Companion companion = NightScorer.Companion;
        return this.repository.mergedMotionsSnapshot(null, 0L, 0L, this);
    }
}
