/*
 * Click listener that calls finish() on the held ProfileSetupActivity, whichever view was clicked.
 */
package app.listeners;

import android.view.View;

import com.oblanex.ai.profile.ui.ProfileSetupActivity;

public final class FinishClickListener implements View.OnClickListener {
    public final ProfileSetupActivity activity;

    public FinishClickListener(ProfileSetupActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
