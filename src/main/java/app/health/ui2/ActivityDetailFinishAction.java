/*
 * Wraps a detail activity's finish() in a no-argument Kotlin function, so a Compose screen can
 * close its host activity by invoking a plain callback.
 */
package app.health.ui2;

import com.oblanex.ai.main.ui.health.ActivityDetailActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** `activity.finish()` delegate. */
public final class ActivityDetailFinishAction implements Function0 {
    public final ActivityDetailActivity activity;
    public ActivityDetailFinishAction(ActivityDetailActivity activity) { this.activity = activity; }
    /**
     * Returns Unit.INSTANCE because Function0 callers expect a Kotlin Unit result.
     */
    @Override public final Object invoke() { activity.finish(); return Unit.INSTANCE; }
}
