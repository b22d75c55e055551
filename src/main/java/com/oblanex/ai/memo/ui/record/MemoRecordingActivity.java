package com.oblanex.ai.memo.ui.record;

import android.os.Bundle;

import a1.a_2;

import app.theme.ThemedActivity;

import c.g_2;

import app.icons.RecordingActivityContent;

/**
 * Thin Activity shell for the memo recording page. All UI lives in
 * [RecordingActivityContent] (a Compose screen); this class only hosts
 * the composable content.
 */
public final class MemoRecordingActivity extends ThemedActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No extras are read and there is no early finish; the screen receives only this Activity.
        g_2.a(this, new a_2(1239000049, true, new RecordingActivityContent(this)));
    }
}
