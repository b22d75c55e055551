/*
 * Lets a close control end the flow screen: any click finishes the captured activity, whichever
 * view was clicked.
 */
package app.actions;

import android.view.View;

import com.oblanex.ai.ai.ui.AiFlowActivity;

/** Close click listener that finishes the {@link AiFlowActivity}. */
public final class FlowCloseClickListener implements View.OnClickListener {
    public final AiFlowActivity activity;

    public FlowCloseClickListener(AiFlowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        int tag = AiFlowActivity.TAG;
        activity.finish();
    }
}
