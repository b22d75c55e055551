/*
 * Checks the feedback description and starts sending it. Clicks are ignored while a submission is
 * running. Otherwise the text is trimmed and rejected with a toast if it is empty or shorter than
 * 15 characters. On success the activity is marked as submitting, and SubmitFeedbackCoroutine is
 * launched in its lifecycle scope with the trimmed text.
 */
package app.profile.feedback;

import android.text.Editable;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import com.oblanex.ai.profile.ui.feedback.FeedbackActivity;
import com.oblanex.app.R;

import app.databinding.FeedbackBinding;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;

public final class SubmitClickListener implements View.OnClickListener {
    public final FeedbackActivity activity;

    public SubmitClickListener(FeedbackActivity activity) { this.activity = activity; }

    @Override
    public final void onClick(View v) {
        Integer minLength = 15;
        FeedbackActivity activity = this.activity;
        if (activity.isSubmitting) return;
        FeedbackBinding binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Editable text = binding.mxDesc.getText();
        String raw;
        String str;
        // A null Editable is treated the same as empty text.
        if (text != null && (raw = text.toString()) != null) {
            str = StringsKt.trim((CharSequence) raw).toString();
        } else {
            str = null;
        }
        if (str == null) str = "";
        if (str.length() == 0) {
            String msg = activity.getString(R.string.profile_feedback_empty);
            activity.showToast(msg);
            return;
        }
        // Length counts UTF-16 chars after trimming, so "  too short  " counts as 9 and is
        // rejected. The message goes both into mxError and into a toast.
        if (str.length() < 15) {
            FeedbackBinding hintBinding = activity.binding;
            if (hintBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            hintBinding.mxError.setText(activity.getString(R.string.profile_feedback_too_short, minLength));
            String msg = activity.getString(R.string.profile_feedback_too_short, minLength);
            activity.showToast(msg);
            return;
        }
        // Setting the flag before launching makes a second click return at the top instead of
        // starting another coroutine. The coroutine is cancelled along with the activity's
        // lifecycle.
        activity.setSubmitting(true);
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SubmitFeedbackCoroutine(activity, str, null));
    }
}
