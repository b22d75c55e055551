package app.actions;

import com.oblanex.ai.ai.ui.AiAssistantActivity;

/**
 * The AI assistant's branch (kind 0) of the R8-merged {@link AssistantRunnable}, on its own (the other
 * kinds are a file-selector library's launch-failure report): pushes the system insets to the H5 page.
 */
public final class InsetsPushRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public InsetsPushRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        ((AiAssistantActivity) target).pushSystemInsets();
    }
}
