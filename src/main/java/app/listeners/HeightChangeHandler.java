/*
 * Receives a new height as an Integer and stores it on the setup activity with setHeight. It then
 * shows the height in mxValHeight, formatted through the profile_setup_height_value string. If the
 * activity's binding is unset it throws, but only after the height has already been stored.
 */
package app.listeners;

import databinding.ProfileSetupBinding;

import com.oblanex.ai.profile.ui.ProfileSetupActivity;
import com.oblanex.app.R;

import kotlin.jvm.functions.Function1;

public final class HeightChangeHandler implements Function1<Integer, kotlin.Unit> {
    public final ProfileSetupActivity activity;

    public HeightChangeHandler(ProfileSetupActivity activity) {
        this.activity = activity;
    }

    @Override
    public final kotlin.Unit invoke(Integer obj) {
        Integer num = obj;
        // getClass() forces a NullPointerException on a null value before anything is stored.
        num.getClass();
        ProfileSetupActivity profileSetupActivity = this.activity;
        profileSetupActivity.setHeight(num);
        ProfileSetupBinding profileSetupBinding = profileSetupActivity.binding;
        if (profileSetupBinding != null) {
            // The number is passed as a format argument, so the string resource decides the
            // surrounding text; for example, 170 fills its placeholder.
            profileSetupBinding.mxValHeight.setText(profileSetupActivity.getString(R.string.profile_setup_height_value, num));
            return kotlin.Unit.INSTANCE;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
