package app.health.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import com.oblanex.ai.main.ui.health.MeasurementActivity;

import app.health.ui.MeasurementScreenKt;

/** Composable body that shows the measurement screen with a callback that finishes the activity (mode 1 of app/memo/ui2/MeasurementLambda, whose mode 0 needs memo's share page, out of the build). */
public final class MeasurementBody implements Function2<Object, Object, Object> {
    public final String metric;
    public final MeasurementActivity activity;
    public MeasurementBody(String metric, MeasurementActivity activity) { this.metric = metric; this.activity = activity; }
    @Override public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        if ((((Integer) changed).intValue() & 3) == 2 && c.getSkipping()) {
            c.skipToGroupEnd();
        } else {
            MeasurementActivity activity = this.activity;
            // Reuse the remembered callback unless the activity instance changed.
            boolean activityChanged = c.changedInstance(activity);
            Object v = c.rememberedValue();
            // A fresh action replaces the stored one on an activity change or when the slot is
            // still empty.
            if (activityChanged || v == Composer.Companion.getEmpty()) {
                v = new MeasurementFinishAction(activity);
                c.updateRememberedValue(v);
            }
            // The metric is passed as read; it is not part of the remembered key, so only the
            // activity decides reuse.
            MeasurementScreenKt.showScreen(metric, (Function0) v, c, 0);
        }
        return Unit.INSTANCE;
    }
}
