/*
 * Runs a two-stage click flow for the AI flow screen and stores its stage in the status view's
 * tag. The first click schedules each transcript segment to be appended after a growing delay,
 * then schedules a final tag action. A later click, once the tag reads "transcribed", fills the
 * summary container with a fixed set of labels, paragraphs and bullet items. All views and the
 * segment list are handed in at construction and shared with the delayed actions.
 */
package app.actions;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.oblanex.ai.ai.ui.AiFlowActivity;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class TranscribeClickListener implements View.OnClickListener {
    public final TextView statusView;
    public final AiFlowActivity activity;
    public final LinearLayout progressPanel;
    public final List segments;
    public final LinearLayout summaryContainer;
    public final TextView transcriptView;

    public TranscribeClickListener(TextView statusView, AiFlowActivity activity, LinearLayout progressPanel, List segments, LinearLayout summaryContainer, TextView transcriptView) {
        this.statusView = statusView;
        this.activity = activity;
        this.progressPanel = progressPanel;
        this.segments = segments;
        this.summaryContainer = summaryContainer;
        this.transcriptView = transcriptView;
    }

    @Override
    public final void onClick(View view) {
        int flag = AiFlowActivity.INITIAL_FLAG;
        TextView statusView = this.statusView;
        // The tag drives the stages. A null tag starts transcription, and "transcribed" builds the
        // summary. Any other tag, such as "recording" or "done", makes the click do nothing.
        Object tag = statusView.getTag();
        AiFlowActivity activity = this.activity;
        if (tag == null) {
            // First click: reveal the transcript segment by segment, then mark it as transcribed.
            statusView.setTag("recording");
            AiFlowActivity.setButtonState(statusView, "转写中…", false);
            this.progressPanel.setVisibility(View.VISIBLE);
            // The one builder is shared by every append action, so each segment adds to the text
            // already built rather than replacing it.
            StringBuilder transcript = new StringBuilder();
            List list = this.segments;
            int index = 0;
            for (Object segment : list) {
                int next = index + 1;
                // This check can only trigger if the index wraps past Integer.MAX_VALUE. It
                // mirrors Kotlin's indexed-loop overflow guard.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                // Segment i (counting from 0) is scheduled at (i+1)*500. With three segments, the
                // appends fire at 500, 1000 and 1500.
                activity.runDelayed((next) * 500L,
                        new TranscriptAppendAction(
                                transcript,
                                (String) segment,
                                this.transcriptView));
                index = next;
            }
            // The tag action is scheduled 400 after the last append. With three segments that
            // gives 3*500+400 = 1900. With an empty list it is scheduled at 400 alone.
            activity.runDelayed((list.size()) * 500L + 400L,
                    new TranscriptTagAction(statusView, activity));
            return;
        }
        if (tag.equals("transcribed")) {
            // Second click: build the meeting summary.
            LinearLayout summaryContainer = this.summaryContainer;
            // Clearing the container first means the summary's views are not added on top of any
            // views already in it.
            summaryContainer.removeAllViews();
            summaryContainer.addView(activity.createLabel(16.0f, "会议纪要", true));
            TextView conclusionView = activity.createLabel(13.0f, "结论", true);
            activity.applySpacing(conclusionView, 14);
            summaryContainer.addView(conclusionView);
            summaryContainer.addView(activity.createParagraph(
                    "联调整体按计划推进，上线目标定为下周三。",
                    false));
            TextView actionItemsView = activity.createLabel(13.0f, "待办", true);
            activity.applySpacing(actionItemsView, 14);
            summaryContainer.addView(actionItemsView);
            Iterator iterator = CollectionsKt.listOf(new String[]{"收尾睡眠周视图 — 李四 · 今天", "AI 工具流程 demo — 王五 · 周四",
                    "组织上线前回归 — 张三 · 下周一"}).iterator();
            while (iterator.hasNext()) {
                summaryContainer.addView(activity.createBulletItem((String) iterator.next()));
            }
            TextView riskView = activity.createLabel(13.0f, "风险", true);
            activity.applySpacing(riskView, 14);
            summaryContainer.addView(riskView);
            summaryContainer.addView(activity.createParagraph(
                    "睡眠周视图为当前关键路径，若延期将影响上线。", false));
            summaryContainer.setVisibility(View.VISIBLE);
            AiFlowActivity.setButtonState(statusView, "纪要已生成", false);
            // Setting "done" makes every later click match neither branch, so the summary is built
            // at most once per tag cycle.
            statusView.setTag("done");
        }
    }
}
