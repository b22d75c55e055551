/*
 * Removes one screenshot from the feedback adapter by its list position.
 */
package app.profile.feedback;

import com.oblanex.ai.profile.ui.feedback.FeedbackActivity;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class RemoveShotAction implements Function1 {
    public final FeedbackActivity activity;

    public RemoveShotAction(FeedbackActivity activity) { this.activity = activity; }

    @Override
    public final Object invoke(Object obj) {
        int position = (Integer) obj;
        int initialPosition = FeedbackActivity.INITIAL_POSITION;
        ShotAdapter adapter = (ShotAdapter) activity.shotsAdapter.getValue();
        ArrayList toRemove = adapter.shots;
        // Out-of-range positions are ignored, including -1, which getBindingAdapterPosition
        // reports for a holder that is no longer bound. The full refresh afterwards brings the add
        // tile back once fewer than maxShots remain.
        if (position >= 0 && position < toRemove.size()) {
            toRemove.remove(position);
            adapter.notifyDataSetChanged();
        }
        return Unit.INSTANCE;
    }
}
