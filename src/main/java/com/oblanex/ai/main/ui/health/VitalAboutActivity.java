/*
 * Opens the "learn more" page for a metric. onCreate takes metric_key from the launching intent,
 * uses a default when it is missing, and passes it with this activity to VitalAboutContent. That
 * content is then set as the Compose content.
 */
package com.oblanex.ai.main.ui.health;

import android.content.Intent;
import android.os.Bundle;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import compose.ComposeHost;

import app.theme.ThemedActivity;

import app.health.ui2.VitalAboutContent;

// 指标“了解更多”详解页；metric_key 缺省为 heart。
public final class VitalAboutActivity extends ThemedActivity
{
    public static final int STABLE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        Intent sourceIntent = this.getIntent();
        String metricKey = sourceIntent.getStringExtra("metric_key");
        // Only a null extra is replaced; an empty string reaches VitalAboutContent unchanged.
        if (metricKey == null) metricKey = "heart";
        VitalAboutContent themedContent =
            new VitalAboutContent(metricKey, this);
        ComposeHost.setContent(this, new ComposableLambdaImpl(-166366855, true,
            themedContent));
    }
}
