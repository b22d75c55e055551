package app.profile.feedback;

import android.view.View;

/**
 * The feedback branch (kind 0) of the R8-merged AssistantRetryClickListener: the "add" cell opens the
 * image picker. Kind 1 belongs to the AI assistant screen, which the feedback screen does not need.
 */
public final class AddShotClickListener implements View.OnClickListener {
    public final ShotAdapter adapter;

    public AddShotClickListener(ShotAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View v) {
        this.adapter.onAddClick.invoke();
    }
}
