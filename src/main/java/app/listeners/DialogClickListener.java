/*
 * One click listener that serves two cases, chosen by kind. Kind 0 dismisses a bottom-sheet
 * dialog. Any other kind treats the target as a RegisterActivity and starts
 * RegisterSendCodeCoroutine for the typed email. The email path first validates the trimmed text,
 * and on failure it shows a toast with login_code_need_email and stops. On success it disables
 * hintText in the binding and launches the coroutine on the activity's lifecycle scope, so the
 * coroutine is cancelled when the activity is destroyed.
 */
package app.listeners;

import android.view.View;

import com.oblanex.ai.login.ui.RegisterActivity;
import com.oblanex.app.R;

import app.auth.model.EmailValidator;
import app.login.RegisterSendCodeCoroutine;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import ui.binding.FeedbackFormBinding;

public final class DialogClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public DialogClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object target = this.target;
        // The real type of the target depends on kind. A mismatched pair fails with
        // ClassCastException at the cast.
        switch (kind) {
            case 0:
                ((com.google.android.material.bottomsheet.BottomSheetDialog) target).dismiss();
                return;
            default:
                RegisterActivity registerActivity = (RegisterActivity) target;
                String email = registerActivity.getTrimmedText();
                EmailValidator.INSTANCE.getClass();
                if (!EmailValidator.isValidEmail(email)) {
                    String string = registerActivity.getString(R.string.login_code_need_email);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    registerActivity.showToast(string);
                    return;
                }
                FeedbackFormBinding feedbackFormBinding = registerActivity.binding;
                // Reading binding before the activity has set it throws
                // UninitializedPropertyAccessException rather than a NullPointerException.
                if (feedbackFormBinding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Disable the button while the code request is running.
                feedbackFormBinding.hintText.setEnabled(false);
                // CoroutineStart.DEFAULT schedules the coroutine at once on the scope's
                // dispatcher. The click handler returns without waiting, and hintText is not
                // re-enabled on this path.
                BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(registerActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RegisterSendCodeCoroutine(registerActivity, email, null));
                return;
        }
    }
}
