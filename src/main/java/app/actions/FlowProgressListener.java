package app.actions;

import com.oblanex.ai.ai.ui.AiFlowActivity;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/** Stores the received int value in {@code activity.progress} and returns {@code Unit.INSTANCE}. */
public final class FlowProgressListener implements Function1 {

    public final AiFlowActivity activity;

    public FlowProgressListener(AiFlowActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object invoke(Object value) {
        // A non-Integer value throws ClassCastException; null throws NullPointerException.
        int progress = (Integer) value;
        // Stored only; nothing is redrawn here.
        activity.progress = progress;
        return Unit.INSTANCE;
    }
}
