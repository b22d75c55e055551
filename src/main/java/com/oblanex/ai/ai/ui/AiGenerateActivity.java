package com.oblanex.ai.ai.ui;

import android.os.Bundle;
import android.widget.TextView;

import java.util.Arrays;
import java.util.List;

import app.actions.ActivityClickListener;
import app.actions.CloseClickListener;
import app.actions.GenerateClickListener;
import app.actions.GenerateModeClickListener;
import app.theme.ThemedActivity;
import databinding.AiGenerateBinding;

/**
 * AI 文稿生成页（工具 reports / forms / party，由 ToolCardClickListener 以 "tool_key" 打开）：
 * 输入主题、选语气，生成文稿到结果区，可复制。
 */
public final class AiGenerateActivity extends ThemedActivity {
    /** Class-init marker the listeners read. */
    public static final int TAG = 0;

    public AiGenerateBinding binding;
    /** Tones the generated text is written in; GenerateClickListener reads tones.get(selectedIndex). */
    public final List<String> tones = Arrays.asList("诚恳", "简要", "正式");
    public int selectedIndex;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding = AiGenerateBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        String key = getIntent().getStringExtra("tool_key");
        binding.titleText.setText(app.features.ClassMappingKt.findFeature(key).name);
        binding.closeButton.setOnClickListener(new CloseClickListener(this));
        binding.generateButton.setOnClickListener(new GenerateClickListener(this, key));
        binding.copyButton.setOnClickListener(new ActivityClickListener(this, 0));
        renderTones();
    }

    /** Redraws the tone chips; the selected one is highlighted. */
    public void renderTones() {
        binding.toneRow.removeAllViews();
        for (int i = 0; i < tones.size(); i++) {
            TextView chip = (TextView) getLayoutInflater().inflate(com.oblanex.app.R.layout.ai_item_tone, binding.toneRow, false);
            chip.setText(tones.get(i));
            chip.setSelected(i == selectedIndex);
            chip.setAlpha(i == selectedIndex ? 1f : 0.55f);
            chip.setOnClickListener(new GenerateModeClickListener(this, i));
            binding.toneRow.addView(chip);
        }
    }
}
