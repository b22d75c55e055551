/*
 * Runnable that dispatches on kind: 0 asks an AiAssistantActivity to push its system insets, and
 * any other kind reports a LaunchException to a SelectorController's callback. target must have
 * the class its kind casts to.
 */
package app.actions;

import com.oblanex.ai.ai.ui.AiAssistantActivity;

import exceptions.LaunchException;

import selector.SelectorController;

public final class AssistantRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public AssistantRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                ((AiAssistantActivity) target).pushSystemInsets();
                return;
            // Every kind other than 0 lands here, so a non-zero kind paired with an activity
            // target throws ClassCastException.
            default:
                ((SelectorController) target).getCallback()
                        .onError(new LaunchException("Failed to launch the selector UI. Hint: ensure the `context` parameter is an Activity-based context."));
                return;
        }
    }
}
