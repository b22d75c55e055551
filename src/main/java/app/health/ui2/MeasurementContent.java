/*
 * Compose body for the measurement activity. It builds a MeasurementBody from the metric string
 * and the activity, keeps it through rememberComposableLambda, and renders it inside
 * ThemeProvider.ProvideTheme.
 */
package app.health.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import com.oblanex.ai.main.ui.health.MeasurementActivity;

import theme.ThemeProvider;

/** Composable body that shows the measurement content inside the app theme. */
public final class MeasurementContent implements Function2<Object, Object, Object> {
    public final String metric;
    public final MeasurementActivity activity;
    public MeasurementContent(String metric, MeasurementActivity activity) { this.metric = metric; this.activity = activity; }
    @Override public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        // Skips only when the low two bits of changed equal 2 and the composer is skipping; for
        // example, 6 & 3 = 2.
        if ((((Integer) changed).intValue() & 3) == 2 && c.getSkipping()) {
            c.skipToGroupEnd();
        } else {
            // Copies both fields into locals, which the new MeasurementBody then captures.
            String metric = this.metric;
            MeasurementActivity activity = this.activity;
            // rememberComposableLambda keeps one lambda at this call site across recompositions
            // and swaps in the new body, so the theme wrapper gets stable content.
            ThemeProvider.ProvideTheme(ComposableLambdaKt.rememberComposableLambda(-270583863, true, new MeasurementBody(metric, activity), c, 54), c, 48);
        }
        return Unit.INSTANCE;
    }
}
