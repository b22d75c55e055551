package com.oblanex.ai.memo.ui.record;

import android.os.Bundle;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import app.theme.ThemedActivity;

import androidx.activity.compose.ComponentActivityKt;

import app.icons.RecordingActivityContent;

/**
 * Thin Activity shell for the memo recording page. All UI lives in
 * [RecordingActivityContent] (a Compose screen); this class only hosts
 * the composable content.
 */
public final class MemoRecordingActivity extends ThemedActivity {
    public static final int NONE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No extras are read and there is no early finish; the screen receives only this Activity.
        ComponentActivityKt.setContent(this, null, (kotlin.jvm.functions.Function2) new ComposableLambdaImpl(1239000049, true, new RecordingActivityContent(this)));
    }
}
