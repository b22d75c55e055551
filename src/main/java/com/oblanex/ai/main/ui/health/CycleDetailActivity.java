/*
 * Shows a cycle detail screen. onCreate runs the themed base setup, then sets an ActivityContent
 * built with this activity as the Compose content through ComposeHost.
 */
package com.oblanex.ai.main.ui.health;

import android.os.Bundle;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import compose.ComposeHost;

import app.health.ui.ActivityContent;

import app.theme.ThemedActivity;

public final class CycleDetailActivity extends ThemedActivity
{
    public static final int STABLE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        ActivityContent themedContent =
            new ActivityContent(this);
        // The integer key and the true flag go unchanged into ComposableLambdaImpl, with the
        // content object as the lambda body.
        ComposeHost.setContent(this, new ComposableLambdaImpl(-1824333445, true,
            themedContent));
    }
}
