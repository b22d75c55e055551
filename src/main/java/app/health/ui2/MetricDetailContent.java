/*
 * Compose body for the metric detail activity. It builds a MetricDetailBody from the metric string
 * and the activity, keeps it through rememberComposableLambda, and renders it inside
 * ThemeProvider.ProvideTheme.
 */
package app.health.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import com.oblanex.ai.main.ui.health.MetricDetailActivity;

import theme.ThemeProvider;

/** Composable body that shows the metric detail content inside the app theme. */
public final class MetricDetailContent implements Function2<Object, Object, Object> {
    public final String metric;
    public final MetricDetailActivity activity;
    public MetricDetailContent(String metric, MetricDetailActivity activity) { this.metric = metric; this.activity = activity; }
    @Override public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        // Skips only when the low two bits of changed equal 2 and the composer is skipping; for
        // example, 6 & 3 = 2.
        if ((((Integer) changed).intValue() & 3) == 2 && c.getSkipping()) {
            c.skipToGroupEnd();
        } else {
            // Copies both fields into locals, which the new MetricDetailBody then captures.
            String metric = this.metric;
            MetricDetailActivity activity = this.activity;
            // rememberComposableLambda keeps one lambda at this call site across recompositions
            // and swaps in the new body, so the theme wrapper gets stable content.
            ThemeProvider.ProvideTheme(ComposableLambdaKt.rememberComposableLambda(-752823641, true, new MetricDetailBody(metric, activity), c, 54), c, 48);
        }
        return Unit.INSTANCE;
    }
}
