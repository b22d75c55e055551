package app.listeners;

import app.profile.databinding.ProfileSetupBinding;

import com.oblanex.ai.profile.ui.ProfileSetupActivity;
import com.oblanex.app.R;

import kotlin.jvm.functions.Function1;

public final class HeightChangeHandler implements Function1 {
    public final ProfileSetupActivity activity;

    public HeightChangeHandler(ProfileSetupActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        Integer num = (Integer) obj;
        // getClass() throws on a null value, leaving height unchanged.
        num.getClass();
        ProfileSetupActivity profileSetupActivity = this.activity;
        // height is set before the binding check, so it is kept even when the call below throws.
        profileSetupActivity.height = num;
        ProfileSetupBinding profileSetupBinding = profileSetupActivity.binding;
        if (profileSetupBinding != null) {
            profileSetupBinding.heightValue.setText(profileSetupActivity.getString(R.string.profile_setup_height_value, num));
            return vf.s_2.a;
        }
        kg.n_2.i("binding");
        throw null;
    }
}
