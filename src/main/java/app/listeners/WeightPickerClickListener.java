/*
 * Opens a number picker for the user's weight, ranged 20 to 200 and starting at the stored weight,
 * or 60 when none is set. A WeightPickedHandler built with the activity is passed to
 * showNumberPicker along with the title and the value format string.
 */
package app.listeners;

import android.view.View;

import com.oblanex.ai.profile.ui.ProfileSetupActivity;
import com.oblanex.app.R;
import kotlin.jvm.internal.Intrinsics;

public final class WeightPickerClickListener implements View.OnClickListener {
    public final ProfileSetupActivity activity;

    public WeightPickerClickListener(ProfileSetupActivity profileSetupActivity) {
        this.activity = profileSetupActivity;
    }

    @Override
    public final void onClick(View view) {
        handleClick(this.activity, view);
    }

    static void handleClick(ProfileSetupActivity profileSetupActivity, View view) {
        String title = profileSetupActivity.getString(R.string.profile_setup_pick_weight);
        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
        int unitRes = R.string.profile_setup_weight_value;
        Integer nullable = profileSetupActivity.getWeight();
        int initialWeight = nullable != null ? nullable.intValue() : 60;
        profileSetupActivity.showNumberPicker(title, unitRes, 20, 200, initialWeight, new WeightPickedHandler(profileSetupActivity));
    }
}
