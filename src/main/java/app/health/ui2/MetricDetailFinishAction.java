package app.health.ui2;

import com.oblanex.ai.main.ui.health.MetricDetailActivity;

/** Finishes the metric detail activity. */
public final class MetricDetailFinishAction implements jg.a_2 {
    public final MetricDetailActivity activity;
    public MetricDetailFinishAction(MetricDetailActivity activity) { this.activity = activity; }
    /**
     * Each call finishes the same activity and returns the shared `vf.s_2.a` object.
     */
    @Override public final Object b() { activity.finish(); return vf.s_2.a; }
}
