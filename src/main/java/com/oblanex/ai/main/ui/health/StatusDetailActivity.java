/*
 * Opens a status detail page. onCreate reads status_key from the launching intent and passes it
 * with this activity to StatusDetailThemeWrapper, which becomes the Compose content through
 * ComposeHost.
 */
package com.oblanex.ai.main.ui.health;

import android.content.Intent;
import android.os.Bundle;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import compose.ComposeHost;

import app.health.ui.StatusDetailThemeWrapper;

import app.theme.ThemedActivity;

// 状态详情；status_key 缺省为空串。
public final class StatusDetailActivity extends ThemedActivity
{
    public static final int STABLE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        Intent sourceIntent = this.getIntent();
        String statusKey = sourceIntent.getStringExtra("status_key");
        // The replacement means the wrapper's constructor always receives a non-null key. A launch
        // without the extra therefore reaches the screen as an empty key.
        if (statusKey == null) statusKey = "";
        StatusDetailThemeWrapper themedContent =
            new StatusDetailThemeWrapper(statusKey, this);
        ComposeHost.setContent(this, new ComposableLambdaImpl(139988277, true,
            themedContent));
    }
}
