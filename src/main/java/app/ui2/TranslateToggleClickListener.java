/*
 * Click listener whose action depends on kind: kind 0 leaves the BleConnectActivity page, and any
 * other kind toggles translation on an AiFlowActivity by changing the button text and posting or
 * cancelling translateTask on the UI handler.
 */
package app.ui2;

import android.view.View;
import android.widget.TextView;

import com.oblanex.ai.ai.ui.AiFlowActivity;
import com.oblanex.ai.ble.ui.BleConnectActivity;

import app.theme.ThemedActivity;

public final class TranslateToggleClickListener implements View.OnClickListener {
    public final int kind;
    public final ThemedActivity activity;

    public TranslateToggleClickListener(ThemedActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                BleConnectActivity bleConnectActivity = (BleConnectActivity) activity;
                bleConnectActivity.leavePage();
                return;
            }
            default: {
                // Toggles translation; while on, the translate task runs after 1.8 s.
                AiFlowActivity aiFlowActivity = (AiFlowActivity) activity;
                Runnable task = aiFlowActivity.translateTask;
                // The old flag decides both the new button text and whether the task is posted or
                // cancelled, so it is read before it is flipped.
                boolean translating = aiFlowActivity.translating;
                aiFlowActivity.translating = !translating;
                if (!translating) {
                    TextView button = aiFlowActivity.translateButton;
                    AiFlowActivity.setButtonState(button, "\u505c\u6b62\u4f20\u8bd1", true);
                    // Clicking again within 1800 ms removes the task before it ever runs.
                    aiFlowActivity.getUiHandler().postDelayed(task, 1800L);
                } else {
                    TextView button = aiFlowActivity.translateButton;
                    AiFlowActivity.setButtonState(button, "\u5f00\u59cb\u4f20\u8bd1", true);
                    // removeCallbacks only drops queued runs of this task; a run already in
                    // progress is not stopped.
                    aiFlowActivity.getUiHandler().removeCallbacks(task);
                }
                return;
            }
        }
    }
}
