/*
 * Carries the paused state of NightScorer.buildNights between suspensions. invokeSuspend records
 * the result delivered on resume, sets the resume flag in label and calls the static buildNights
 * again with the owner and this object, so it carries on where it stopped.
 */
package app.health.repository;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/* compiled from: DerivedMetricsRepository.kt */
@DebugMetadata(c = "com.oblanex.ai.health.data.repository.DerivedMetricsRepository", f = "DerivedMetricsRepository.kt", l = {372, 373}, m = "bodyPowerSnapshot")
public final class BodyPowerSnapshotContinuation extends ContinuationImpl {
    // The object, long and int fields keep the lists, profile, collection, open iterator and
    // counters that must outlive a suspension, because locals on the stack do not.
    public List L$0;
    public CalorieCalculator.Profile L$1;
    public List L$2;
    public Collection L$3;
    public Iterator L$4;
    public long J$0;
    public long J$1;
    public long J$2;
    public long J$3;
    public int I$0;
    public int I$1;
    public int I$2;
    public Object result;
    public int label;
    public final NightScorer this$0;

    public BodyPowerSnapshotContinuation(NightScorer nightScorer, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = nightScorer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return NightScorer.buildNights(this.this$0, null, 0L, 0L, null, 0L, this);
    }
}
