/*
 * Holds the resume point for CalorieCalculator.loadKallFactor. On resume, invokeSuspend keeps the
 * passed result, sets the top bit of label and calls loadKallFactor with itself, so the method
 * continues from the stored label.
 */
package app.health.repository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/* compiled from: KallProvider.kt */
@DebugMetadata(c = "com.oblanex.ai.health.data.repository.KallProvider", f = "KallProvider.kt", l = {62}, m = "kall")
public final class KallContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final CalorieCalculator this$0;

    public KallContinuation(CalorieCalculator kall, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = kall;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadKallFactor(0L, this);
    }
}
