/*
 * Click listener that sets the profile setup activity's gender to 2; ProfileStepOneClickListener
 * is its twin and sets 1.
 */
package app.listeners;

import android.view.View;

import com.oblanex.ai.profile.ui.ProfileSetupActivity;

public final class ProfileStepTwoClickListener implements View.OnClickListener {
    public final ProfileSetupActivity activity;

    public ProfileStepTwoClickListener(ProfileSetupActivity profileSetupActivity) {
        this.activity = profileSetupActivity;
    }

    @Override
    public final void onClick(View view) {
        handleClick(this.activity, view);
    }

    static void handleClick(ProfileSetupActivity profileSetupActivity, View view) {
        profileSetupActivity.setGender(2);
    }
}
