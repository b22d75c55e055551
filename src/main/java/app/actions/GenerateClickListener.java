/*
 * Click listener that builds a draft from the topic field and the selected tone, then shows it in
 * the result panel. kind chooses the template: "party" and "forms" each have their own, and any
 * other value gets the daily-report template. The text is only written into the activity's
 * binding.
 */
package app.actions;

import android.text.Editable;
import android.view.View;

import com.oblanex.ai.ai.ui.AiGenerateActivity;

import kotlin.jvm.internal.Intrinsics;

import s7.l_2;

import kotlin.text.StringsKt;

/**
 * 生成按钮点击：按 kind 用主题与所选语气拼出文稿，填入结果区并显示。
 */
public final class GenerateClickListener implements View.OnClickListener {
    public final AiGenerateActivity activity;
    public final String kind;

    public GenerateClickListener(AiGenerateActivity activity, String kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        Editable topicRaw = activity.binding.topicInput.getText();
        // A null field and a whitespace-only field both end up empty after this line and the null
        // check below. They then get the placeholder topic, so a blank field still yields a full
        // draft.
        String topic = topicRaw != null ? StringsKt.trim((CharSequence) topicRaw.toString()).toString() : null;
        if (topic == null) {
            topic = "";
        }
        if (topic.length() == 0) {
            topic = "（未填写主题）";
        }
        // The tone is read from tones at selectedIndex on every click, so selectedIndex must be a
        // valid index into tones or get throws.
        activity.binding.resultText.setText(Intrinsics.areEqual(kind, "party")
                ? l_2.a("敬爱的党组织：\n\n围绕「", topic, "」，我以", activity.tones.get(activity.selectedIndex), " 的态度汇报近期思想与实践。我将继续加强学习、以实际行动向党组织靠拢，请党组织在实践中考验我。\n\n汇报人：Orvana 用户\n（AI 仅做结构辅助，需结合个人真实经历人工确认）")
                : Intrinsics.areEqual(kind, "forms")
                ? l_2.a("尊敬的领导：\n\n兹有关于「", topic, "」的申请，特向您提出。", activity.tones.get(activity.selectedIndex), " 说明如下：本人已充分考虑相关情况，恳请领导审阅批准。\n\n此致\n敬礼！\n\n申请人：Orvana 用户\n（本文由 AI 结构化生成，发布前请核对事实与措辞）")
                : l_2.a("【", activity.tones.get(activity.selectedIndex), "日报】\n\n一、今日进展：", topic, "。\n二、关键结论：核心任务按计划推进，无阻塞。\n三、明日计划：继续推进联调与验收。\n四、风险：暂无。\n\n（由 Orvana AI 根据日程/会议/任务自动整理，发布前可勾选纳入项目）"));
        activity.binding.resultPanel.setVisibility(View.VISIBLE);
    }
}
