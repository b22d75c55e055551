package app.actions;

import android.view.View;

import com.oblanex.ai.ai.ui.RecorderActivity;

/**
 * Dismiss click listener of {@code RecorderActivity}; it delegates to the captured {@link #handler}.
 */
public final class RecorderDismissClickListener implements View.OnClickListener {

    /** Action that finishes the recorder. */
    public final RecorderFinishAction handler;

    public RecorderDismissClickListener(RecorderFinishAction handler) {
        this.handler = handler;
    }

    @Override
    public void onClick(View v) {
        int tag = RecorderActivity.TAG;
        // The returned Unit is ignored.
        handler.invoke();
    }
}
