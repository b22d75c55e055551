package app.actions;

import com.oblanex.ai.ai.ui.AiFlowActivity;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/** Marks the captured step as done, refreshes the activity, and returns {@code Unit.INSTANCE}. */
public final class FlowStepCompleteAction implements Function0 {

    public final AiFlowActivity activity;
    public final int index;

    public FlowStepCompleteAction(AiFlowActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public Object invoke() {
        // index must be within stepDone, or this throws ArrayIndexOutOfBoundsException. Marking a
        // step twice has no further effect.
        activity.stepDone[index] = true;
        // The step flag is set before refresh so the redraw sees it.
        activity.refresh(null);
        return Unit.INSTANCE;
    }
}
