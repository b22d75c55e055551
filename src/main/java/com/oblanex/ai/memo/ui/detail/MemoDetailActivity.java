package com.oblanex.ai.memo.ui.detail;

import android.os.Bundle;

import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import app.theme.ThemedActivity;

import app.memo.ui2.MemoDetailThemeWrapper;

/**
 * Thin Activity shell for the memo detail page. All UI lives in
 * [MemoDetailThemeWrapper] (a Compose screen); this class only parses Intent
 * extras and hosts the composable content.
 */
public final class MemoDetailActivity extends ThemedActivity {
    public static final int NONE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String recordId = getIntent().getStringExtra("record_id");
        // A missing extra becomes an empty string, so the single length check below rejects both a
        // missing and an empty id.
        if (recordId == null) recordId = "";
        if (recordId.length() == 0) {
            finish(); // nothing to show without a record id
            return;
        }
        // Only reached with a non-empty id, which the screen receives as given.
        ComponentActivityKt.setContent(this, null, (kotlin.jvm.functions.Function2) new ComposableLambdaImpl(-515840145, true, new MemoDetailThemeWrapper(recordId, this)));
    }
}
