package app.health.ui2;

import com.oblanex.ai.main.ui.health.MeasurementActivity;

/** Finishes the measurement activity. */
public final class MeasurementFinishAction implements jg.a_2 {
    public final MeasurementActivity activity;
    public MeasurementFinishAction(MeasurementActivity activity) { this.activity = activity; }
    /**
     * Each call finishes the same activity and returns the shared `vf.s_2.a` object.
     */
    @Override public final Object b() { activity.finish(); return vf.s_2.a; }
}
