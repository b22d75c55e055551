package app.health.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.oblanex.ai.main.ui.health.MeasurementActivity;

/** Finishes the measurement activity. */
public final class MeasurementFinishAction implements Function0<Object> {
    public final MeasurementActivity activity;
    public MeasurementFinishAction(MeasurementActivity activity) { this.activity = activity; }
    /**
     * Each call finishes the same activity and returns `Unit.INSTANCE`.
     */
    @Override public final Object invoke() { activity.finish(); return Unit.INSTANCE; }
}
