/*
 * Wraps an AiAssistantActivity reference so that finishing it can be posted or passed anywhere a
 * plain Runnable is expected.
 */
package app.actions;

import com.oblanex.ai.ai.ui.AiAssistantActivity;

/** Runnable that finishes the captured {@link AiAssistantActivity}. */
public final class ActivityFinishRunnable implements Runnable {

    public final AiAssistantActivity activity;

    public ActivityFinishRunnable(AiAssistantActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.finish();
    }
}
