/*
 * Supplies on demand either a ShotAdapter or a fixed value, chosen by kind.
 */
package app.profile.feedback;

import com.oblanex.ai.profile.ui.feedback.FeedbackActivity;

import kotlin.jvm.functions.Function0;

public final class FeedbackSourceProvider implements Function0 {
    public final int kind;
    public final Object payload;

    public FeedbackSourceProvider(int kind, Object payload) { this.kind = kind; this.payload = payload; }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                FeedbackActivity activity0 = (FeedbackActivity) payload;
                int initialPosition = FeedbackActivity.INITIAL_POSITION;
                // The adapter's add and remove callbacks both hold this activity, which later
                // reaches the same adapter again through its shotsAdapter value.
                return new ShotAdapter(new PickImageRequester(activity0), new RemoveShotAction(activity0));
            }
            default:
                // Any kind other than 0 hands back the stored payload unchanged.
                return payload;
        }
    }
}
