/*
 * Marks the feedback as a suggestion when its view is clicked, by passing the key "SUGGESTION" to
 * FeedbackActivity.selectType.
 */
package app.profile.feedback;

import android.view.View;

import com.oblanex.ai.profile.ui.feedback.FeedbackActivity;

public final class SuggestionClickListener implements View.OnClickListener {
    public final FeedbackActivity activity;

    public SuggestionClickListener(FeedbackActivity activity) { this.activity = activity; }

    @Override
    public final void onClick(View v) {
        int initialPosition = FeedbackActivity.INITIAL_POSITION;
        activity.selectType("SUGGESTION");
    }
}
