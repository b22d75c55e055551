/*
 * Counterpart of DisableFlagAction: hands Boolean.TRUE to the shared MemoLiveFlows.activeState.k
 * and returns Unit.
 */
package app.memo.ui;

import app.memo3.MemoLiveFlows;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EnableFlagAction implements Function0 {
    @Override
    public final Object invoke() {
        MemoLiveFlows.activeState.k(null, Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
