/*
 * View listener whose effect depends on kind: kind 0 puts an AiFlowActivity into mode 2 and
 * rebuilds it, and any other kind finishes a LoginWelcomeActivity. target must match the kind,
 * since each branch casts it.
 */
package app.actions;

import android.view.View;

import app.theme.ThemedActivity;

import com.oblanex.ai.ai.ui.AiFlowActivity;
import com.oblanex.ai.login.ui.LoginWelcomeActivity;

/**
 * 按 kind 分派的点击：0 把 AiFlowActivity 切到模式 2 并刷新，其余关闭 LoginWelcomeActivity。
 */
public final class FinishClickListener implements View.OnClickListener {
    public final ThemedActivity target;
    public final int kind;

    public FinishClickListener(ThemedActivity target, int kind) { this.kind = kind; this.target = target; }

    @Override
    public void onClick(View v) {
        switch (kind) {
            // mode is written before rebuild so the rebuild sees the new mode; ModeClickListener
            // moves the same activity back to mode 0.
            case 0: ((AiFlowActivity) target).mode = 2; ((AiFlowActivity) target).rebuild(); return;
            default: ((LoginWelcomeActivity) target).finish(); return;
        }
    }
}
