package com.oblanex.ai.memo.ui.label;

import android.os.Bundle;

import a1.a_2;

import app.theme.ThemedActivity;

import c.g_2;

import app.memo.label.MemoLabelScreenContent;

/**
 * Thin Activity shell for the memo label page. All UI lives in
 * [app.memo.label.MemoLabelScreenContent] (a Compose screen); this class only hosts
 * the composable content.
 */
public final class MemoLabelActivity extends ThemedActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This page reads no Intent extras and never finishes early, so it always shows its
        // content.
        g_2.a(this, new a_2(1848539028, true, new MemoLabelScreenContent(this)));
    }
}
