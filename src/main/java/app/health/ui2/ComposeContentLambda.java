/*
 * Compose body behind secondaryContent: unless Compose allows a skip, it renders
 * ComposableSingletons.initialContent inside ThemeProvider.ProvideTheme.
 */
package app.health.ui2;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import theme.ThemeProvider;

/** Composable body that wraps the first singleton in the app theme. */
public final class ComposeContentLambda implements Function2<Object, Object, Object> {
    public ComposeContentLambda() {}
    @Override public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        // Skips only when the low two bits of changed equal 2 and the composer is skipping; for
        // example, changed 6 gives 6 & 3 = 2, so the themed content is not redrawn.
        if ((((Integer) changed).intValue() & 3) == 2 && c.getSkipping()) {
            c.skipToGroupEnd();
        } else {
            ThemeProvider.ProvideTheme(ComposableSingletons.initialContent, c, 48);
        }
        return Unit.INSTANCE;
    }
}
