/*
 * Click listener that finishes the AiGenerateActivity it holds, closing the generate screen.
 */
package app.actions;

import android.view.View;

import com.oblanex.ai.ai.ui.AiGenerateActivity;

/**
 * 关闭按钮点击：结束 AiGenerateActivity。
 */
public final class CloseClickListener implements View.OnClickListener {
    public final AiGenerateActivity activity;

    public CloseClickListener(AiGenerateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
