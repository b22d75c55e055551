/*
 * Closes the feedback screen on click by calling finish on the FeedbackActivity it was built with.
 */
package app.profile.feedback;

import android.view.View;

import com.oblanex.ai.profile.ui.feedback.FeedbackActivity;

public final class CloseClickListener implements View.OnClickListener {
    public final FeedbackActivity activity;

    public CloseClickListener(FeedbackActivity activity) { this.activity = activity; }

    @Override
    public final void onClick(View v) {
        int initialPosition = FeedbackActivity.INITIAL_POSITION;
        activity.finish();
    }
}
