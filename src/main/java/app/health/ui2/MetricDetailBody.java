/*
 * Compose body inside the metric detail theme. It takes a remembered finish callback for the
 * current activity and passes it, with the metric string, to MetricDetailScreen.
 * MetricDetailContent builds it and rebuilds it with the same two values.
 */
package app.health.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import com.oblanex.ai.main.ui.health.MetricDetailActivity;

import app.health.ui.MetricDetailScreenKt;

/** Composable body that shows the metric detail screen with a callback that finishes the activity. */
public final class MetricDetailBody implements Function2<Object, Object, Object> {
    public final String metric;
    public final MetricDetailActivity activity;
    public MetricDetailBody(String metric, MetricDetailActivity activity) { this.metric = metric; this.activity = activity; }
    @Override public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        // Skips only when the low two bits of changed equal 2 and the composer is skipping; for
        // example, 6 & 3 = 2.
        if ((((Integer) changed).intValue() & 3) == 2 && c.getSkipping()) {
            c.skipToGroupEnd();
        } else {
            MetricDetailActivity activity = this.activity;
            // Reuse the remembered callback unless the activity instance changed.
            boolean activityChanged = c.changedInstance(activity);
            // On first composition rememberedValue returns Composer.Empty, which forces a
            // MetricDetailFinishAction to be created and stored.
            Object v = c.rememberedValue();
            if (activityChanged || v == Composer.Companion.getEmpty()) {
                v = new MetricDetailFinishAction(activity);
                c.updateRememberedValue(v);
            }
            // metric is forwarded as given, with no check. The callback keeps one identity until
            // the activity changes.
            MetricDetailScreenKt.MetricDetailScreen(metric, (Function0) v, c, 0);
        }
        return Unit.INSTANCE;
    }
}
