package com.oblanex.ai.ai.ui;

import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.Arrays;
import java.util.List;

import app.actions.ActivityGuardedRunnable;
import app.actions.ClickDispatcher;
import app.actions.CollectClickListener;
import app.actions.FinishClickListener;
import app.actions.FlowCallbackAction;
import app.actions.FlowCloseClickListener;
import app.actions.FlowValueAction;
import app.actions.IndexSetter;
import app.actions.ModeClickListener;
import app.actions.TranscribeClickListener;
import app.actions.ValueSetter;
import app.theme.ThemedActivity;
import app.ui2.ClickHandler;
import app.ui2.DispatchClickListener;
import app.ui2.MultiActionClickListener;
import app.ui2.TranslateToggleClickListener;
import kotlin.jvm.functions.Function0;

/**
 * AI 流程演示页（工具 meeting / interpret / voiceClone / ppt，由 ToolCardClickListener 以 "tool_key" 打开）。
 * 页面用代码搭建；各按钮的动作在 app.actions / app.ui2 的监听器里，改完状态后调用 rebuild()/refresh()。
 */
public final class AiFlowActivity extends ThemedActivity {
    /** Class-init markers the listeners read. */
    public static final int TAG = 0;
    public static final int INITIAL_FLAG = 0;
    public static final int $r8$clinit = 0;

    private static final List<String> TEMPLATES = Arrays.asList("简约商务", "科技蓝", "清新绿");
    private static final List<String> SAMPLES = Arrays.asList(
            "今天天气很好，适合出门散步。", "请帮我把会议改到下午三点。", "谢谢你一直以来的支持。");
    private static final String[][] INTERPRET_LINES = {
            {"大家好，欢迎参加今天的会议。", "Hello everyone, welcome to today's meeting."},
            {"我们先回顾一下上周的进展。", "Let's first review last week's progress."},
            {"有问题可以随时提出。", "Feel free to raise questions at any time."}};

    public String toolKey;
    /** ppt: 0 = choose template and pages, 2 = generated outline. */
    public int mode;
    /** ppt: whether the whole outline is shown. */
    public boolean expanded;
    /** voiceClone: which sample sentences have been recorded. */
    public boolean[] stepDone = new boolean[SAMPLES.size()];
    public int progress;
    /** ppt: template index. */
    public int selectedIndex;
    /** ppt: page count. */
    public Integer selectedValue = 10;
    /** interpret: 0 = intro, 1 = live interpreting. */
    public int selectedMode;
    public boolean translating;
    public TextView translateButton;
    private TextView translateOutput;
    private int translateLine;
    /** interpret: shows the next interpreted line, then repeats every 1.8 s while translating. */
    public final Runnable translateTask = new Runnable() {
        @Override
        public void run() {
            if (!translating || translateOutput == null) return;
            String[] line = INTERPRET_LINES[translateLine % INTERPRET_LINES.length];
            translateLine++;
            CharSequence old = translateOutput.getText();
            translateOutput.setText((old.length() > 0 ? old + "\n\n" : "") + line[0] + "\n" + line[1]);
            uiHandler.postDelayed(this, 1800L);
        }
    };

    private final Handler uiHandler = new Handler(Looper.getMainLooper());
    private LinearLayout body;

    public Handler getUiHandler() {
        return uiHandler;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        toolKey = getIntent().getStringExtra("tool_key");
        refresh(bundle);
    }

    @Override
    protected void onDestroy() {
        uiHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /** Runs the action after delayMillis unless the activity is finishing by then. */
    public void runDelayed(long delayMillis, Function0 action) {
        uiHandler.postDelayed(new ActivityGuardedRunnable(this, action), delayMillis);
    }

    public void rebuild() {
        refresh(null);
    }

    /** Builds the page for the current tool and state. */
    public void refresh(Bundle state) {
        uiHandler.removeCallbacks(translateTask);
        translating = false;
        ScrollView scroll = new ScrollView(this);
        body = new LinearLayout(this);
        body.setOrientation(LinearLayout.VERTICAL);
        body.setPadding(dp(20), dp(48), dp(20), dp(24));
        scroll.addView(body);
        TextView close = createParagraph("关闭", true);
        close.setOnClickListener(new FlowCloseClickListener(this));
        body.addView(close);
        if ("meeting".equals(toolKey)) {
            buildMeeting();
        } else if ("interpret".equals(toolKey)) {
            buildInterpret();
        } else if ("voiceClone".equals(toolKey)) {
            buildVoiceClone();
        } else {
            buildPpt();
        }
        setContentView(scroll);
    }

    private void buildMeeting() {
        addTitle(app.features.ClassMappingKt.findFeature("meeting").name);
        body.addView(createParagraph("录音转写后一键生成纪要：结论、待办与风险。", true));
        TextView status = createButton("开始录音");
        LinearLayout progressPanel = createContainer();
        progressPanel.setVisibility(View.GONE);
        TextView transcript = createParagraph("", false);
        progressPanel.addView(transcript);
        LinearLayout summary = createContainer();
        summary.setVisibility(View.GONE);
        List<String> segments = Arrays.asList(
                "张三：联调整体按计划推进。", "李四：睡眠周视图还需两天收尾。", "王五：AI 工具流程 demo 周四给出。");
        status.setOnClickListener(new TranscribeClickListener(status, this, progressPanel, segments, summary, transcript));
        body.addView(status);
        body.addView(progressPanel);
        body.addView(summary);
    }

    private void buildInterpret() {
        addTitle(app.features.ClassMappingKt.findFeature("interpret").name);
        if (selectedMode == 0) {
            body.addView(createParagraph("中文 → English，戒指收音，实时显示原文与译文。", true));
            TextView start = createButton("进入传译");
            start.setOnClickListener(new MultiActionClickListener(this));
            body.addView(start);
            return;
        }
        translateButton = createButton("开始传译");
        translateButton.setOnClickListener(new TranslateToggleClickListener(this, 1));
        body.addView(translateButton);
        LinearLayout panel = createContainer();
        translateOutput = createParagraph("", false);
        panel.addView(translateOutput);
        body.addView(panel);
        TextView done = createButton("完成");
        done.setOnClickListener(new DispatchClickListener(this, 1));
        body.addView(done);
    }

    /** Applies selectedMode (interpret: intro or live page). */
    public void applySelectedMode() {
        translateLine = 0;
        rebuild();
    }

    private void buildVoiceClone() {
        addTitle(app.features.ClassMappingKt.findFeature("voiceClone").name);
        body.addView(createParagraph("依次朗读下面的句子，采集完成后即可创建你的音色。", true));
        boolean allDone = true;
        for (int i = 0; i < SAMPLES.size(); i++) {
            LinearLayout card = createContainer();
            card.addView(createLabel(15f, (i + 1) + ". " + SAMPLES.get(i), false));
            TextView collect = createButton(stepDone[i] ? "已采集" : "采集");
            if (stepDone[i]) {
                setButtonState(collect, "已采集", false);
            } else {
                allDone = false;
                collect.setOnClickListener(new CollectClickListener(collect, this, i));
            }
            card.addView(collect);
            showContainer(card);
        }
        TextView create = createButton("创建音色");
        setButtonState(create, "创建音色", allDone);
        if (allDone) {
            create.setOnClickListener(new ClickHandler(this, 1));
        }
        body.addView(create);
        TextView more = createParagraph(expanded ? "收起说明" : "查看说明", true);
        more.setOnClickListener(new ClickDispatcher(this, 0));
        body.addView(more);
        if (expanded) {
            body.addView(createParagraph("音色仅保存在你的账号下；合成内容会标注 AI 生成，不可用于冒充他人。", true));
        }
    }

    private void buildPpt() {
        addTitle(app.features.ClassMappingKt.findFeature("ppt").name);
        if (mode == 2) {
            body.addView(createLabel(15f, TEMPLATES.get(selectedIndex) + " · " + selectedValue + " 页", true));
            LinearLayout outline = createContainer();
            int shown = expanded ? selectedValue : Math.min(3, selectedValue);
            for (int i = 1; i <= shown; i++) {
                outline.addView(createBulletItem("第 " + i + " 页：" + (i == 1 ? "封面" : i == selectedValue ? "总结与展望" : "要点 " + (i - 1))));
            }
            showContainer(outline);
            TextView toggle = createParagraph(expanded ? "收起" : "展开全部", true);
            toggle.setOnClickListener(new ClickDispatcher(this, 0));
            body.addView(toggle);
            TextView again = createButton("重新选择");
            again.setOnClickListener(new ModeClickListener(this));
            body.addView(again);
            return;
        }
        body.addView(createLabel(14f, "模板", true));
        LinearLayout templates = new LinearLayout(this);
        for (int i = 0; i < TEMPLATES.size(); i++) {
            TextView chip = createChip(TEMPLATES.get(i), i == selectedIndex);
            FlowCallbackAction pick = new FlowCallbackAction(i, new IndexSetter(this));
            chip.setOnClickListener(v -> pick.invoke());
            templates.addView(chip);
        }
        body.addView(templates);
        TextView pagesLabel = createLabel(14f, "页数", true);
        applySpacing(pagesLabel, 14);
        body.addView(pagesLabel);
        LinearLayout pages = new LinearLayout(this);
        for (int count : new int[]{5, 10, 15}) {
            TextView chip = createChip(count + " 页", selectedValue == count);
            FlowValueAction pick = new FlowValueAction(new ValueSetter(0, this), count);
            chip.setOnClickListener(v -> pick.invoke());
            pages.addView(chip);
        }
        body.addView(pages);
        TextView generate = createButton("生成大纲");
        generate.setOnClickListener(new FinishClickListener(this, 0));
        body.addView(generate);
    }

    private void addTitle(String title) {
        TextView view = createLabel(22f, title, true);
        applySpacing(view, 12);
        body.addView(view);
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }

    public TextView createLabel(float sizeSp, String text, boolean bold) {
        TextView view = new TextView(this);
        view.setText(text);
        view.setTextSize(sizeSp);
        if (bold) view.setTypeface(Typeface.DEFAULT_BOLD);
        return view;
    }

    /** A body paragraph; muted ones are greyed. */
    public TextView createParagraph(String text, boolean muted) {
        TextView view = createLabel(14f, text, false);
        view.setLineSpacing(0f, 1.3f);
        if (muted) view.setAlpha(0.6f);
        applySpacing(view, 8);
        return view;
    }

    public TextView createBulletItem(String text) {
        TextView view = createParagraph("• " + text, false);
        applySpacing(view, 4);
        return view;
    }

    /** Sets the top margin in dp. */
    public void applySpacing(View view, int topDp) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.topMargin = dp(topDp);
        view.setLayoutParams(params);
    }

    /** A rounded card for grouped content. */
    public LinearLayout createContainer() {
        LinearLayout card = new LinearLayout(this);
        card.setOrientation(LinearLayout.VERTICAL);
        card.setPadding(dp(14), dp(12), dp(14), dp(12));
        GradientDrawable bg = new GradientDrawable();
        bg.setCornerRadius(dp(14));
        bg.setColor(0x14000000);
        card.setBackground(bg);
        applySpacing(card, 12);
        return card;
    }

    public void showContainer(LinearLayout container) {
        body.addView(container);
    }

    private TextView createButton(String text) {
        TextView view = createLabel(15f, text, true);
        view.setGravity(android.view.Gravity.CENTER);
        view.setPadding(dp(16), dp(12), dp(16), dp(12));
        setButtonState(view, text, true);
        applySpacing(view, 14);
        return view;
    }

    private TextView createChip(String text, boolean selected) {
        TextView view = createLabel(14f, text, selected);
        view.setPadding(dp(12), dp(8), dp(12), dp(8));
        view.setAlpha(selected ? 1f : 0.55f);
        return view;
    }

    /** Sets a button's label and whether it can be pressed (a disabled one is faded). */
    public static void setButtonState(TextView button, String text, boolean enabled) {
        button.setText(text);
        button.setEnabled(enabled);
        button.setAlpha(enabled ? 1f : 0.5f);
        GradientDrawable bg = new GradientDrawable();
        bg.setCornerRadius(button.getResources().getDisplayMetrics().density * 22);
        bg.setColor(0x22000000);
        button.setBackground(bg);
    }
}
