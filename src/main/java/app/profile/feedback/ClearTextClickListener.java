/*
 * Empties the feedback description field when clicked.
 */
package app.profile.feedback;

import android.view.View;

import com.oblanex.ai.profile.ui.feedback.FeedbackActivity;

import app.databinding.FeedbackBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ClearTextClickListener implements View.OnClickListener {
    public final FeedbackActivity activity;

    public ClearTextClickListener(FeedbackActivity activity) { this.activity = activity; }

    @Override
    public final void onClick(View v) {
        // The activity's binding must already be assigned; if it is not, the click throws
        // UninitializedPropertyAccessException and nothing is cleared.
        FeedbackBinding binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.mxDesc.setText("");
    }
}
