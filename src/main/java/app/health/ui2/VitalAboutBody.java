/*
 * Compose body inside the vital about theme. It takes a remembered StateResetAction bound to the
 * current activity and passes it, with the vital string, to AboutSections.aboutScreen.
 * VitalAboutContent builds it and rebuilds it with the same two values.
 */
package app.health.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import com.oblanex.ai.main.ui.health.VitalAboutActivity;

import app.actions.StateResetAction;

import app.health.ui.AboutSections;

/** Composable body that shows the about screen for a vital with a callback bound to the activity. */
public final class VitalAboutBody implements Function2<Object, Object, Object> {
    public final String vital;
    public final VitalAboutActivity activity;
    public VitalAboutBody(String vital, VitalAboutActivity activity) { this.vital = vital; this.activity = activity; }
    @Override public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        // Skips only when the low two bits of changed equal 2 and the composer is skipping; for
        // example, 6 & 3 = 2.
        if ((((Integer) changed).intValue() & 3) == 2 && c.getSkipping()) {
            c.skipToGroupEnd();
        } else {
            VitalAboutActivity activity = this.activity;
            // Reuse the remembered callback unless the activity instance changed.
            boolean activityChanged = c.changedInstance(activity);
            // On first composition rememberedValue returns Composer.Empty, which forces the
            // callback to be created and stored.
            Object v = c.rememberedValue();
            if (activityChanged || v == Composer.Companion.getEmpty()) {
                // The callback is a StateResetAction built with 2 and this activity, and it is
                // rebuilt only for a new activity instance.
                v = new StateResetAction(2, activity);
                c.updateRememberedValue(v);
            }
            // vital is forwarded as given, with no check. The callback keeps one identity until
            // the activity changes.
            AboutSections.aboutScreen(vital, (Function0) v, c, 0);
        }
        return Unit.INSTANCE;
    }
}
