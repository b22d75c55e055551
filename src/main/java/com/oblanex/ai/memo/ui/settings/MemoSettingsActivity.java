package com.oblanex.ai.memo.ui.settings;

import android.os.Bundle;

import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import app.theme.ThemedActivity;

import app.memo.ui3.MemoSettingsContent;

import app.memo4.MemoSettingsState;

/**
 * Memo settings page. All UI lives in [MemoSettingsContent] (a Compose screen);
 * this class loads the settings state and passes on the "auto_download" extra.
 */
public final class MemoSettingsActivity extends ThemedActivity {
    public static final int NONE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // State is loaded on every onCreate, so a recreated Activity reloads it.
        MemoSettingsState state = MemoSettingsState.Companion.load(this);
        // A missing extra reads as false, so only an explicit true reaches the screen.
        boolean autoDownload = getIntent().getBooleanExtra("auto_download", false);
        ComponentActivityKt.setContent(this, null, (kotlin.jvm.functions.Function2) new ComposableLambdaImpl(-1551833799, true, new MemoSettingsContent(state, this, autoDownload)));
    }
}
