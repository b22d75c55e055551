/*
 * Supplies the composable body of a health screen: it renders BackScreen.Content with a fixed
 * title and a back callback that finishes the activity. The callback is kept in the composer's
 * remembered slot, so it is rebuilt only when the activity instance changes.
 */
package app.healthui;

import com.oblanex.ai.health.ui.HealthActivity;
import com.oblanex.ai.health.ui.HealthActivity.FinishAction;

import kotlin.Unit;

import app.dialog.BackScreen;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class HealthScreenContent implements Function2 {
    public final HealthActivity activity;

    public HealthScreenContent(HealthActivity healthActivity) {
        this.activity = healthActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int iIntValue = ((Integer) obj2).intValue();
        int i = HealthActivity.INITIAL_FLAG;
        // The body is skipped only when the low two bits of the flags equal 2 and the composer
        // permits skipping; in every other case it composes.
        if ((iIntValue & 3) != 2 || !composer.getSkipping()) {
            HealthActivity healthActivity = this.activity;
            boolean changed = composer.changedInstance(healthActivity);
            Object remembered = composer.rememberedValue();
            // Rebuild on first composition, while the slot still holds the empty marker, or when a
            // different activity instance arrives; otherwise the stored callback is reused.
            if (changed || remembered == Composer.Companion.getEmpty()) {
                remembered = new FinishAction(0, healthActivity, HealthActivity.class, "finish", "finish()V", 0);
                composer.updateRememberedValue(remembered);
            }
            BackScreen.Content("\u5065\u5eb7", (Function0) remembered, composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
