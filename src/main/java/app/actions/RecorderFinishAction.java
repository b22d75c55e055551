/*
 * Wraps finishing the recorder screen as a Kotlin no-argument action, so it can go where a
 * Function0 is expected, such as RecorderDismissClickListener.
 */
package app.actions;

import com.oblanex.ai.ai.ui.RecorderActivity;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/** Finishes the captured {@link RecorderActivity} and returns {@code Unit.INSTANCE}. */
public final class RecorderFinishAction implements Function0 {

    public final RecorderActivity activity;

    public RecorderFinishAction(RecorderActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        int tag = RecorderActivity.TAG;
        activity.finish();
        return Unit.INSTANCE;
    }
}
