/*
 * Composable content for the main activity with two branches. Mode 0 wraps HealthCardContent in
 * the app theme through a remembered composable lambda, so the card is recreated only as Compose
 * requires; mode 1 shows the sleep screen with the given action. The constructor used sets the
 * mode, and the payload type follows it.
 */
package app.main.ui;

import com.oblanex.ai.main.ui.MainActivity;

import app.main.ui2.SleepScreenKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import theme.ThemeProvider;


/** Mode 0 renders the themed health card for the activity; mode 1 renders the sleep screen with the given action. */
public final class MainActivityContent implements Function2 {
    public final int mode;
    public final Object payload;

    public MainActivityContent(MainActivity a) { this.mode = 0; this.payload = a; }

    /**
     * The mode argument is ignored; this constructor always sets mode 1.
     */
    public MainActivityContent(int mode, Function0 shareBlock) { this.mode = 1; this.payload = shareBlock; }

    @Override public Object invoke(Object tx, Object flags) {
        int mode = this.mode;
        Object ctx = this.payload;
        switch (mode) {
            case 0: {
            final Composer it = (Composer)tx;
            final int changed = (Integer)flags;
            // Skips when the low flag bits equal 2 and Compose allows skipping.
            if ((changed & 3) == 2 && it.getSkipping()) { it.skipToGroupEnd(); }
            else {
                // HealthCardContent(0, ...) takes the activity payload, so this branch runs the
                // ring overlay inside the theme.
                ThemeProvider.ProvideTheme((Function2) ComposableLambdaKt.rememberComposableLambda(301099735, true, new HealthCardContent(0, ctx), it, 54), it, 48);
            }
            break;
            }
            default: {
            final Composer it = (Composer)tx;
            // This branch has no skip check and calls the sleep screen on every composition.
            SleepScreenKt.SleepScreen((Function0)ctx, it, RecomposeScopeImplKt.updateChangedFlags(7));
            return Unit.INSTANCE;
            }
        }
        return Unit.INSTANCE;
    }
}
