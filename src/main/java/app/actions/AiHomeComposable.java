/*
 * Serves as the composable lambda that the home activity sets as its content. Each composition
 * reuses a remembered finish callback, so the back screen keeps getting the same action object.
 */
package app.actions;

import com.oblanex.ai.ai.ui.AiHomeActivity;

import app.dialog.BackScreen;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

// Composable content of AiHomeActivity: a back screen titled "AI" whose back action finishes the activity.
public final class AiHomeComposable implements Function2 {

    public final AiHomeActivity activity;

    public AiHomeComposable(AiHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int changed = (Integer) p2;
        int tag = AiHomeActivity.TAG;
        // Compose skips this body when the low two change bits equal 2 and the composer allows
        // skipping, which keeps the previously emitted content.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            boolean dirty = composer.changed(activity);
            Object rememberedValue = composer.rememberedValue();
            // The finish lambda is rebuilt only when the activity instance changed or no value was
            // stored yet. Later recompositions therefore pass the same callback object to
            // BackScreen.
            if (dirty || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = (Function0<Unit>) () -> { activity.finish(); return Unit.INSTANCE; };
                composer.updateRememberedValue(rememberedValue);
            }
            BackScreen.Content("AI", (Function0) rememberedValue, composer, 6);
        }
        return Unit.INSTANCE;
    }
}
