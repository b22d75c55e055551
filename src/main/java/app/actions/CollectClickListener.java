/*
 * Click listener for a collect button in AiFlowActivity. It shows the in-progress label and
 * disables the button at once, then uses the activity's runDelayed to schedule
 * FlowStepCompleteAction for step index one second later.
 */
package app.actions;

import android.view.View;
import android.widget.TextView;

import com.oblanex.ai.ai.ui.AiFlowActivity;

/**
 * 采集按钮点击：显示"采集中…"并禁用按钮，1 秒后执行 FlowStepCompleteAction。
 */
public final class CollectClickListener implements View.OnClickListener {

    public final TextView button;
    public final AiFlowActivity activity;
    public final int index;

    public CollectClickListener(TextView button, AiFlowActivity activity, int index) {
        this.button = button;
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        button.setText("采集中…");
        // Disabling before scheduling stops further taps from queuing a second completion for the
        // same step.
        button.setEnabled(false);
        activity.runDelayed(1000L, new FlowStepCompleteAction(activity, index));
    }
}
