/*
 * Runs a 60-second countdown that ticks once per second and rewrites the register screen's hint
 * text: each tick shows the remaining whole seconds through a formatted string, and on finish the
 * text goes back to the send-code label and is enabled again. Every callback reads the activity's
 * binding afresh, so the timer must only be started after that binding is assigned, or the first
 * tick throws an uninitialized-property error.
 */
package app.login;

import android.os.CountDownTimer;

import com.oblanex.ai.login.ui.RegisterActivity;
import com.oblanex.app.R;
import ui.binding.FeedbackFormBinding;
import kotlin.jvm.internal.Intrinsics;

public final class CodeCountdownTimer extends CountDownTimer {
    public final RegisterActivity activity;

    public CodeCountdownTimer(RegisterActivity registerActivity) {
        // Total length and tick interval, both in milliseconds: one minute, one tick per second.
        super(60000L, 1000L);
        this.activity = registerActivity;
    }

    @Override // android.os.CountDownTimer
    public final void onFinish() {
        RegisterActivity registerActivity = this.activity;
        FeedbackFormBinding feedbackFormBinding = registerActivity.binding;
        if (feedbackFormBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        feedbackFormBinding.hintText.setText(registerActivity.getString(R.string.login_send_code));
        FeedbackFormBinding feedbackFormBinding2 = registerActivity.binding;
        if (feedbackFormBinding2 != null) {
            // Only onFinish touches the enabled state; onTick leaves it as it is, so the label
            // becomes tappable here and nowhere else in this class.
            feedbackFormBinding2.hintText.setEnabled(true);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override // android.os.CountDownTimer
    public final void onTick(long millisUntilFinished) {
        RegisterActivity registerActivity = this.activity;
        FeedbackFormBinding feedbackFormBinding = registerActivity.binding;
        if (feedbackFormBinding != null) {
            // Integer division truncates: 59,500 ms left is shown as 59, and 999 ms as 0.
            feedbackFormBinding.hintText.setText(registerActivity.getString(R.string.login_send_code_countdown, Long.valueOf(millisUntilFinished / 1000)));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
