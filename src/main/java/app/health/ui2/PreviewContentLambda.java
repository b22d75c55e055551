/*
 * Compose body behind ComposableSingletons.initialContent. ComposeContentLambda renders it inside
 * the theme, and it calls HealthScreen unless Compose allows a skip.
 */
package app.health.ui2;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.health.ui.HealthComponentsKt;

/** Composable body that shows the health screen with its default argument. */
public final class PreviewContentLambda implements Function2<Object, Object, Object> {
    public PreviewContentLambda() {}
    @Override public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        // Skips only when the low two bits of changed equal 2 and the composer is skipping; for
        // example, 6 & 3 = 2.
        if ((((Integer) changed).intValue() & 3) == 2 && c.getSkipping()) {
            c.skipToGroupEnd();
        } else {
            // The null first argument goes with the trailing 1, which marks that argument for its
            // default, in the same way as the mask in HealthViewModel.load.
            HealthComponentsKt.HealthScreen(null, c, 0, 1);
        }
        return Unit.INSTANCE;
    }
}
