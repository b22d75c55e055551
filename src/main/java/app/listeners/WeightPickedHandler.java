package app.listeners;

import databinding.ProfileSetupBinding;

import com.oblanex.ai.profile.ui.ProfileSetupActivity;
import com.oblanex.app.R;

import kotlin.jvm.functions.Function1;

/**
 * The profile-setup kind (0) of the R8-merged ValueChangeHandler, on its own so that the weight picker does not need
 * the memo store the other kind writes to: records a chosen weight.
 */
public final class WeightPickedHandler implements Function1<Object, kotlin.Unit> {
    public final ProfileSetupActivity activity;

    public WeightPickedHandler(ProfileSetupActivity activity) {
        this.activity = activity;
    }

    @Override
    public final kotlin.Unit invoke(Object obj) {
        ProfileSetupActivity profileSetupActivity = this.activity;
        Integer num = (Integer) obj;
        // getClass() throws on a null value before weight changes.
        num.getClass();
        // weight is set before the binding check, so it is kept even when the code below
        // throws.
        profileSetupActivity.setWeight(num);
        ProfileSetupBinding profileSetupBinding = profileSetupActivity.binding;
        if (profileSetupBinding != null) {
            profileSetupBinding.mxValWeight.setText(profileSetupActivity.getString(R.string.profile_setup_weight_value, num));
            return kotlin.Unit.INSTANCE;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
