/*
 * Close-button handler for the recorder screen: every click finishes the captured
 * RecorderActivity, whichever view was clicked.
 */
package app.actions;

import android.view.View;

import com.oblanex.ai.ai.ui.RecorderActivity;

/** Close click listener that finishes the {@link RecorderActivity}. */
public final class RecorderCloseClickListener implements View.OnClickListener {

    public final RecorderActivity activity;

    public RecorderCloseClickListener(RecorderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        int tag = RecorderActivity.TAG;
        activity.finish();
    }
}
