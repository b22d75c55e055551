package com.oblanex.ai.ai.ui;

import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.Arrays;
import java.util.List;

import app.actions.ToolCardClickListener;
import app.features.AiTool;
import app.theme.ThemedActivity;

/** AI 工具列表：每张工具卡点开后由 ToolCardClickListener 打开生成页、流程页或演示说明。 */
public final class AiToolActivity extends ThemedActivity {
    /** Class-init marker the listeners read. */
    public static final int TAG = 0;

    /** The tools, by the keys ToolCardClickListener routes. */
    public static final List<AiTool> TOOLS = Arrays.asList(
            new AiTool("reports", "工作日报", "", "", "报", "根据日程、会议与任务整理日报。", "发布前请核对内容。", 0xFF4F7DF3),
            new AiTool("forms", "申请公文", "", "", "文", "按主题生成申请类公文。", "发布前请核对事实与措辞。", 0xFF22A06B),
            new AiTool("party", "思想汇报", "", "", "汇", "辅助搭建思想汇报的结构。", "需结合个人真实经历人工确认。", 0xFFE5484D),
            new AiTool("meeting", "会议纪要", "", "", "会", "录音转写并生成结论、待办与风险。", "录音前请征得参会者同意。", 0xFF8E4EC6),
            new AiTool("interpret", "同声传译", "", "", "译", "戒指收音，实时显示原文与译文。", "译文仅供参考。", 0xFF0091FF),
            new AiTool("voiceClone", "声音复刻", "", "", "声", "朗读几句话即可创建你的音色。", "合成内容将标注 AI 生成。", 0xFFF76808),
            new AiTool("ppt", "PPT 生成", "", "", "P", "选择模板与页数，生成演示大纲。", "生成后请按需调整。", 0xFF12A594));

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        float density = getResources().getDisplayMetrics().density;
        ScrollView scroll = new ScrollView(this);
        LinearLayout list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setPadding((int) (20 * density), (int) (48 * density), (int) (20 * density), (int) (24 * density));
        TextView title = new TextView(this);
        title.setText("AI 工具");
        title.setTextSize(22f);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        list.addView(title);
        for (AiTool tool : TOOLS) {
            LinearLayout card = new LinearLayout(this);
            card.setOrientation(LinearLayout.VERTICAL);
            card.setPadding((int) (16 * density), (int) (14 * density), (int) (16 * density), (int) (14 * density));
            GradientDrawable bg = new GradientDrawable();
            bg.setCornerRadius(14 * density);
            bg.setColor((tool.accent & 0x00FFFFFF) | 0x1F000000);
            card.setBackground(bg);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.topMargin = (int) (12 * density);
            TextView name = new TextView(this);
            name.setText(tool.glyph + "  " + tool.name);
            name.setTextSize(16f);
            name.setTypeface(Typeface.DEFAULT_BOLD);
            TextView detail = new TextView(this);
            detail.setText(tool.detail);
            detail.setAlpha(0.6f);
            card.addView(name);
            card.addView(detail);
            card.setOnClickListener(new ToolCardClickListener(tool, this));
            list.addView(card, params);
        }
        scroll.addView(list);
        setContentView(scroll);
    }
}
