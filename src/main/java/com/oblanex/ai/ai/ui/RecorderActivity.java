package com.oblanex.ai.ai.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.actions.ClickActionListener;
import app.actions.RecorderCloseClickListener;
import app.actions.RecorderDismissClickListener;
import app.actions.RecorderFinishAction;
import app.theme.ThemedActivity;

/**
 * AI 录音演示页：输入模拟录音内容，"模拟录音"后显示已同步状态（ClickActionListener kind 0）；关闭与"完成"结束页面。
 */
public final class RecorderActivity extends ThemedActivity {
    /** Class-init marker the listeners read. */
    public static final int TAG = 0;

    /** The simulated recording text. */
    public EditText content;
    /** Shown once a recording has been simulated. */
    public View status;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        float dp = getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding((int) (20 * dp), (int) (48 * dp), (int) (20 * dp), (int) (20 * dp));

        TextView close = new TextView(this);
        close.setText("关闭");
        close.setOnClickListener(new RecorderCloseClickListener(this));
        root.addView(close);

        TextView title = new TextView(this);
        title.setText("戒指录音");
        title.setTextSize(20f);
        title.setPadding(0, (int) (12 * dp), 0, (int) (12 * dp));
        root.addView(title);

        content = new EditText(this);
        content.setHint("请输入模拟录音内容");
        content.setMinLines(4);
        content.setGravity(Gravity.TOP);
        root.addView(content);

        TextView record = new TextView(this);
        record.setText("模拟录音");
        record.setGravity(Gravity.CENTER);
        record.setPadding(0, (int) (14 * dp), 0, (int) (14 * dp));
        record.setOnClickListener(new ClickActionListener(this, 0));
        root.addView(record);

        TextView synced = new TextView(this);
        synced.setText("已同步到 AI");
        synced.setTextColor(Color.parseColor("#22A06B"));
        synced.setVisibility(View.GONE);
        status = synced;
        root.addView(synced);

        TextView done = new TextView(this);
        done.setText("完成");
        done.setGravity(Gravity.CENTER);
        done.setPadding(0, (int) (14 * dp), 0, 0);
        done.setOnClickListener(new RecorderDismissClickListener(new RecorderFinishAction(this)));
        root.addView(done);
        setContentView(root);
    }
}
