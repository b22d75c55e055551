/*
 * Click listener that puts an AiFlowActivity back into mode 0 and rebuilds; FinishClickListener
 * kind 0 is the way into mode 2.
 */
package app.actions;

import android.view.View;

import com.oblanex.ai.ai.ui.AiFlowActivity;

/**
 * 把 AiFlowActivity 切回模式 0 并刷新。
 */
public final class ModeClickListener implements View.OnClickListener {
    public final AiFlowActivity activity;

    public ModeClickListener(AiFlowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.mode = 0;
        activity.rebuild();
    }
}
