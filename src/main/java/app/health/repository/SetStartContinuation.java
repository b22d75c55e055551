/*
 * Stores the paused state of CycleRepository.mergeEntries: a string, a CycleSettingEntity, an
 * untyped object and a long kept across suspensions. invokeSuspend resumes mergeEntries with this
 * object after saving the result and flagging label.
 */
package app.health.repository;

import health.entity.CycleSettingEntity;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/* compiled from: CycleRepository.kt */
@DebugMetadata(c = "com.oblanex.ai.health.data.repository.CycleRepository", f = "CycleRepository.kt", l = {48, 50, 72}, m = "setStart")
public final class SetStartContinuation extends ContinuationImpl {
    public String L$0;
    public CycleSettingEntity L$1;
    public Object L$2;
    public long J$0;
    public Object result;
    public int label;
    public final CycleRepository this$0;

    public SetStartContinuation(CycleRepository cycleRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = cycleRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.mergeEntries(null, this);
    }
}
