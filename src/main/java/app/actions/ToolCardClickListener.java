/*
 * Routes a tap on an AI tool card by the tool's key. Keys in the first set open the generate
 * screen and keys in the second open the flow screen, each passing the key as the "tool_key"
 * extra. Any other key gets a bottom sheet filled from the tool's name, detail and advice.
 */
package app.actions;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.oblanex.ai.ai.ui.AiFlowActivity;
import com.oblanex.ai.ai.ui.AiGenerateActivity;
import com.oblanex.ai.ai.ui.AiToolActivity;
import com.oblanex.app.R;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import app.features.AiTool;

/**
 * Tool-card click listener of {@code AiToolActivity}: opens the generate or flow screen for the tool,
 * or shows a demo bottom sheet for all other tools.
 */
public final class ToolCardClickListener implements View.OnClickListener {

    /** The tool card this listener was built for. */
    public final AiTool tool;

    /** The hosting activity. */
    public final AiToolActivity activity;

    public ToolCardClickListener(AiTool tool, AiToolActivity activity) {
        this.tool = tool;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        int tag = AiToolActivity.TAG;
        String key = tool.key;
        // Matching is exact and case-sensitive. For example, "forms" goes to the generate screen,
        // while "Forms" falls through to the sheet.
        if (kotlin.collections.SetsKt.setOf(new String[]{"reports", "forms", "party"}).contains(key)) {
            activity.startActivity(new Intent(activity, AiGenerateActivity.class).putExtra("tool_key", key));
            return;
        }

        // A key found in neither set, including null, falls through to building the bottom sheet.
        if (kotlin.collections.SetsKt.setOf(new String[]{"meeting", "interpret", "voiceClone", "ppt"}).contains(key)) {
            activity.startActivity(new Intent(activity, AiFlowActivity.class).putExtra("tool_key", key));
            return;
        }

        // The layout is inflated with no parent, and its root becomes the sheet's content view
        // below.
        View parent = activity.getLayoutInflater().inflate(R.layout.ai_sheet_tool, null, false);
        // The variable id tracks the view currently being looked up, so if any lookup fails the
        // error at the end names exactly that view.
        int id = R.id.mx_sheet_advice;
        TextView adviceView = (TextView) ViewBindings.findChildViewById(parent, id);
        if (adviceView != null) {
            id = R.id.mx_sheet_close;
            TextView closeView = (TextView) ViewBindings.findChildViewById(parent, id);
            if (closeView != null) {
                id = R.id.mx_sheet_summary;
                TextView summaryView = (TextView) ViewBindings.findChildViewById(parent, id);
                if (summaryView != null) {
                    id = R.id.mx_sheet_title;
                    TextView titleView = (TextView) ViewBindings.findChildViewById(parent, id);
                    if (titleView != null) {
                        // The cast requires the layout root to be a LinearLayout and throws
                        // ClassCastException otherwise.
                        LinearLayout sheet = (LinearLayout) parent;
                        // The title is the tool name with " · 演示" appended, and the summary is a
                        // fixed prefix followed by the tool's detail.
                        titleView.setText(tool.name.concat(" · 演示"));
                        summaryView.setText("该工具的完整交互流程将在后续阶段实现。当前展示能力说明与使用须知——".concat(tool.detail));
                        adviceView.setText(tool.advice);

                        BottomSheetDialog sheetDialog = new BottomSheetDialog(activity);
                        sheetDialog.setContentView((View) sheet);
                        // The close view dismisses only this sheet instance, which the lambda
                        // captures.
                        closeView.setOnClickListener(view -> sheetDialog.dismiss());
                        sheetDialog.show();
                        return;
                    }
                }
            }
        }
        // Reached only when one of the four views is missing. Its resource name is looked up so
        // the thrown error names it.
        String missing = parent.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missing));
    }
}
