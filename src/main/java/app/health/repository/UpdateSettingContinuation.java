/*
 * Holds two Integer values plus result and label so CycleRepository.updateSettings can resume
 * after suspending. invokeSuspend saves the result, marks label as a resume and calls
 * updateSettings with this continuation.
 */
package app.health.repository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/* compiled from: CycleRepository.kt */
@DebugMetadata(c = "com.oblanex.ai.health.data.repository.CycleRepository", f = "CycleRepository.kt", l = {94, 95}, m = "updateSetting")
public final class UpdateSettingContinuation extends ContinuationImpl {
    // Boxed Integer fields can hold null, which primitive int fields could not.
    public Integer L$0;
    public Integer L$1;
    public Object result;
    public int label;
    public final CycleRepository this$0;

    public UpdateSettingContinuation(CycleRepository cycleRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = cycleRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.updateSettings(null, null, this);
    }
}
