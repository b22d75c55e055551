/*
 * Click listener that sets the profile setup activity's gender to 1; ProfileStepTwoClickListener
 * is its twin and sets 2.
 */
package app.listeners;

import android.view.View;

import com.oblanex.ai.profile.ui.ProfileSetupActivity;

public final class ProfileStepOneClickListener implements View.OnClickListener {
    public final ProfileSetupActivity activity;

    public ProfileStepOneClickListener(ProfileSetupActivity profileSetupActivity) {
        this.activity = profileSetupActivity;
    }

    @Override
    public final void onClick(View view) {
        handleClick(this.activity, view);
    }

    static void handleClick(ProfileSetupActivity profileSetupActivity, View view) {
        profileSetupActivity.setGender(1);
    }
}
