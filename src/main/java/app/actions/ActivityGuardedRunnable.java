/*
 * Puts a Kotlin no-argument action behind a Runnable, and drops the action if the activity has
 * begun finishing by the time it runs.
 */
package app.actions;

import com.oblanex.ai.ai.ui.AiFlowActivity;

import kotlin.jvm.functions.Function0;

/** Runs the captured action unless the activity is finishing. */
public final class ActivityGuardedRunnable implements Runnable {

    public final AiFlowActivity activity;
    public final Function0 action;

    public ActivityGuardedRunnable(AiFlowActivity activity, Function0 action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void run() {
        int tag = AiFlowActivity.TAG;
        // The check is made at run time, not at construction, so a delayed post does not act on a
        // closing screen.
        if (!activity.isFinishing()) {
            action.invoke();
        }
    }
}
