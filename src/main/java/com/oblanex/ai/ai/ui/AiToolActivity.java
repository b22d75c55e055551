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

import static app.features.ClassMappingKt.findFeature;

/** AI 工具列表：每张工具卡点开后由 ToolCardClickListener 打开生成页、流程页或演示说明。 */
public final class AiToolActivity extends ThemedActivity {
    /** Class-init marker the listeners read. */
    public static final int TAG = 0;

    /** The tools (app.features.ClassMappingKt.findFeature's table), in its order. */
    public static final List<AiTool> TOOLS = Arrays.asList(
            findFeature("interpret"), findFeature("voiceClone"), findFeature("meeting"), findFeature("ppt"),
            findFeature("reports"), findFeature("forms"), findFeature("party"));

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
