package app.health.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.oblanex.ai.main.ui.health.MetricDetailActivity;

/** Finishes the metric detail activity. */
public final class MetricDetailFinishAction implements Function0<Object> {
    public final MetricDetailActivity activity;
    public MetricDetailFinishAction(MetricDetailActivity activity) { this.activity = activity; }
    /**
     * Each call finishes the same activity and returns `Unit.INSTANCE`.
     */
    @Override public final Object invoke() { activity.finish(); return Unit.INSTANCE; }
}
