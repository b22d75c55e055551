/*
 * Resumes CycleRepository.loadSettings after it suspends, keeping only result and label.
 * invokeSuspend stores the result, sets the resume bit and calls loadSettings with this object,
 * passing back whatever it returns.
 */
package app.health.repository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/* compiled from: CycleRepository.kt */
@DebugMetadata(c = "com.oblanex.ai.health.data.repository.CycleRepository", f = "CycleRepository.kt", l = 37, m = "setting")
public final class SettingContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final CycleRepository this$0;

    public SettingContinuation(CycleRepository cycleRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = cycleRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadSettings(this);
    }
}
