/*
 * Wraps the cycle detail activity's finish() as a no-argument Kotlin function that the cycle
 * detail screen uses as its callback.
 */
package app.health.ui2;

import com.oblanex.ai.main.ui.health.CycleDetailActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Finishes the cycle detail activity. */
public final class CycleDetailFinishAction implements Function0 {
    public final CycleDetailActivity activity;
    public CycleDetailFinishAction(CycleDetailActivity activity) { this.activity = activity; }
    /**
     * Each call finishes the same activity and returns Unit.INSTANCE.
     */
    @Override public final Object invoke() { activity.finish(); return Unit.INSTANCE; }
}
