/*
 * Hands Boolean.FALSE to MemoLiveFlows.activeState.k and returns Unit; EnableFlagAction mirrors it
 * with Boolean.TRUE.
 */
package app.memo.ui;

import app.memo3.MemoLiveFlows;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DisableFlagAction implements Function0 {
    @Override
    public final Object invoke() {
        MemoLiveFlows.activeState.k(null, Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
