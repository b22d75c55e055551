package com.oblanex.ai.memo.ui.label;

import android.os.Bundle;

import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import app.theme.ThemedActivity;

import app.memo.label.MemoLabelScreenContent;

/**
 * Thin Activity shell for the memo label page. All UI lives in
 * [app.memo.label.MemoLabelScreenContent] (a Compose screen); this class only hosts
 * the composable content.
 */
public final class MemoLabelActivity extends ThemedActivity {
    public static final int NONE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This page reads no Intent extras and never finishes early, so it always shows its
        // content.
        ComponentActivityKt.setContent(this, null, (kotlin.jvm.functions.Function2) new ComposableLambdaImpl(1848539028, true, new MemoLabelScreenContent(this)));
    }
}
