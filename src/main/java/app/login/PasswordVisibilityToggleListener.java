/*
 * Toggles whether the password field shows its text, using the activity's isSubmitting flag as the
 * visible state. Each click flips the flag and swaps the field's transformation while keeping the
 * cursor or selection in place. It then updates the icon and its accessibility description to
 * match.
 */
package app.login;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import com.oblanex.ai.login.ui.LoginAccountActivity;
import com.oblanex.app.R;
import ui.binding.FeedbackHeaderBinding;
import kotlin.jvm.internal.Intrinsics;

public final class PasswordVisibilityToggleListener implements View.OnClickListener {
    public final LoginAccountActivity activity;

    public PasswordVisibilityToggleListener(LoginAccountActivity loginAccountActivity) {
        this.activity = loginAccountActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        LoginAccountActivity loginAccountActivity = this.activity;
        // After the flip, true means the password is shown: no transformation, the eye icon, and
        // the hide description.
        loginAccountActivity.isSubmitting = !loginAccountActivity.isSubmitting;
        FeedbackHeaderBinding feedbackHeaderBinding = loginAccountActivity.binding;
        if (feedbackHeaderBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        EditText editText = feedbackHeaderBinding.bodyInput;
        Intrinsics.checkNotNullExpressionValue(editText, "mxPassword");
        // The selection is saved before the transformation changes and restored afterwards, so the
        // cursor keeps its place across the swap.
        int selectionStart = editText.getSelectionStart();
        int selectionEnd = editText.getSelectionEnd();
        editText.setTransformationMethod(loginAccountActivity.isSubmitting ? null : PasswordTransformationMethod.getInstance());
        // Both ends are -1 when the field has no selection, and then nothing is restored.
        if (selectionStart >= 0 && selectionEnd >= 0) {
            editText.setSelection(selectionStart, selectionEnd);
        }
        FeedbackHeaderBinding feedbackHeaderBinding2 = loginAccountActivity.binding;
        if (feedbackHeaderBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        feedbackHeaderBinding2.sendButton.setImageResource(loginAccountActivity.isSubmitting ? R.drawable.login_ic_eye : R.drawable.login_ic_eye_off);
        FeedbackHeaderBinding feedbackHeaderBinding3 = loginAccountActivity.binding;
        if (feedbackHeaderBinding3 != null) {
            // The description names the action the next click performs: hide while the text is
            // visible, show while it is masked.
            feedbackHeaderBinding3.sendButton.setContentDescription(loginAccountActivity.getString(loginAccountActivity.isSubmitting ? R.string.login_password_hide : R.string.login_password_show));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
