/*
 * Shows the detail screen for one activity. onCreate runs the themed base setup, then wraps an
 * ActivityDetailThemeWrapper bound to this activity in a composable lambda and sets it as the
 * content through ComposeHost.
 */
package com.oblanex.ai.main.ui.health;

import android.os.Bundle;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import compose.ComposeHost;

import app.health.ui.ActivityDetailThemeWrapper;

import app.theme.ThemedActivity;

// 单项活动的全屏详情。
public final class ActivityDetailActivity extends ThemedActivity
{
    public static final int STABLE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        // The base onCreate runs first, as Android requires of every onCreate override.
        super.onCreate(savedInstanceState);
        ActivityDetailThemeWrapper themedContent =
            new ActivityDetailThemeWrapper(this);
        ComposeHost.setContent(this, new ComposableLambdaImpl(-472663685, true,
            themedContent));
    }
}
