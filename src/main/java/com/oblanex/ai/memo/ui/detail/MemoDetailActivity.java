package com.oblanex.ai.memo.ui.detail;

import android.os.Bundle;

import a1.a_2;

import app.theme.ThemedActivity;

import c.g_2;

import app.memo.ui2.MemoDetailScreen;

/**
 * Thin Activity shell for the memo detail page. All UI lives in
 * [MemoDetailScreen] (a Compose screen); this class only parses Intent
 * extras and hosts the composable content.
 */
public final class MemoDetailActivity extends ThemedActivity {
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
        g_2.a(this, new a_2(-515840145, true, new MemoDetailScreen(recordId, this, 0)));
    }
}
