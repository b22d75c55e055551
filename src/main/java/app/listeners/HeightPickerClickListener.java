/*
 * Opens a number picker for the user's height, ranged 80 to 250 and starting at the stored height,
 * or 168 when none is set. A HeightChangeHandler built with the activity is passed to
 * showNumberPicker along with the title and the value format string.
 */
package app.listeners;

import android.view.View;

import com.oblanex.ai.profile.ui.ProfileSetupActivity;
import com.oblanex.app.R;
import kotlin.jvm.internal.Intrinsics;

public final class HeightPickerClickListener implements View.OnClickListener {
    public final ProfileSetupActivity activity;

    public HeightPickerClickListener(ProfileSetupActivity profileSetupActivity) {
        this.activity = profileSetupActivity;
    }

    @Override
    public final void onClick(View view) {
        handleClick(this.activity, view);
    }

    static void handleClick(ProfileSetupActivity profileSetupActivity, View view) {
        String title = profileSetupActivity.getString(R.string.profile_setup_pick_height);
        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
        int unitRes = R.string.profile_setup_height_value;
        Integer nullable = profileSetupActivity.getHeight();
        int initialHeight = nullable != null ? nullable.intValue() : 168;
        profileSetupActivity.showNumberPicker(title, unitRes, 80, 250, initialHeight, new HeightChangeHandler(profileSetupActivity));
    }
}
