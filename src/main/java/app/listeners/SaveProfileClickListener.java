/*
 * Starts saving the profile: the continue button is disabled, then SaveProfileCoroutine is
 * launched in the activity's lifecycle scope with no extra context and default start.
 */
package app.listeners;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;
import databinding.ProfileSetupBinding;
import com.oblanex.ai.profile.ui.ProfileSetupActivity;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class SaveProfileClickListener implements View.OnClickListener {
    public final ProfileSetupActivity activity;

    public SaveProfileClickListener(ProfileSetupActivity profileSetupActivity) {
        this.activity = profileSetupActivity;
    }

    @Override
    public final void onClick(View view) {
        handleClick(this.activity, view);
    }

    static void handleClick(ProfileSetupActivity profileSetupActivity, View view) {
        ProfileSetupBinding profileSetupBinding = profileSetupActivity.binding;
        // binding is a late-initialised field, so a click before it is set throws instead of
        // proceeding.
        if (profileSetupBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Disabled before the launch so further taps cannot start a second save while this one is
        // running.
        profileSetupBinding.mxContinue.setEnabled(false);
        // lifecycleScope cancels the coroutine when the activity is destroyed.
        BuildersKt.launch(
                LifecycleOwnerKt.getLifecycleScope(profileSetupActivity),
                EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT,
                new SaveProfileCoroutine(profileSetupActivity, null));
    }
}
