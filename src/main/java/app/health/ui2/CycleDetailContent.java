/*
 * Compose body for the cycle detail screen. On each pass that is not skipped, it takes a
 * remembered finish callback for the current activity and hands it to CycleDetailScreen, so the
 * screen can close the activity through it.
 */
package app.health.ui2;

import com.oblanex.ai.main.ui.health.CycleDetailActivity;

import app.health.ui.CycleDetailScreenKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Composable body that shows the cycle detail screen with a callback that finishes the activity. */
public final class CycleDetailContent implements Function2 {
    public final CycleDetailActivity activity;
    public CycleDetailContent(CycleDetailActivity activity) { this.activity = activity; }
    @Override public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        // Skips only when the low two bits of changed equal 2 and the composer is skipping; for
        // example, 6 & 3 = 2.
        if ((((Integer) changed).intValue() & 3) == 2 && c.getSkipping()) {
            c.skipToGroupEnd();
        } else {
            CycleDetailActivity activity = this.activity;
            // Reuse the remembered callback unless the activity instance changed.
            boolean activityChanged = c.changedInstance(activity);
            // On first composition rememberedValue returns Composer.Empty, which forces the
            // callback to be created and stored.
            Object v = c.rememberedValue();
            if (activityChanged || v == Composer.Companion.getEmpty()) {
                v = new CycleDetailFinishAction(activity);
                c.updateRememberedValue(v);
            }
            // The remembered instance keeps the same identity across recompositions until the
            // activity changes, so the screen does not get a new callback on every pass.
            CycleDetailScreenKt.CycleDetailScreen((Function0) v, c, 0);
        }
        return Unit.INSTANCE;
    }
}
