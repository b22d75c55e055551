package app.actions;

import android.view.View;

import com.oblanex.ai.ai.ui.AiGenerateActivity;

/** Mode-button click listener for {@code AiGenerateActivity}. */
public final class GenerateModeClickListener implements View.OnClickListener {

    /** The hosting activity. */
    public final AiGenerateActivity activity;

    /** Index this button selects. */
    public final int index;

    public GenerateModeClickListener(AiGenerateActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        // Set before renderTones() so the redraw sees the new selection.
        activity.selectedIndex = index;
        activity.renderTones();
    }
}
