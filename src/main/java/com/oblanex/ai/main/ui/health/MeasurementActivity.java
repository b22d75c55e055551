/*
 * Opens a full-screen measurement page. onCreate reads metric_key from the launching intent, falls
 * back to a default when it is absent, and hands the key plus this activity to MeasurementContent.
 * That content is then set as the Compose content.
 */
package com.oblanex.ai.main.ui.health;

import android.content.Intent;
import android.os.Bundle;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import compose.ComposeHost;

import app.theme.ThemedActivity;

import app.health.ui2.MeasurementContent;

// 全屏实测页；指标由 metric_key 指定，缺省为 heart。
public final class MeasurementActivity extends ThemedActivity
{
    public static final int STABLE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        Intent sourceIntent = this.getIntent();
        String metricKey = sourceIntent.getStringExtra("metric_key");
        // Only null triggers the fallback; an empty string sent as metric_key is passed on as is.
        if (metricKey == null) metricKey = "heart";
        MeasurementContent themedContent =
            new MeasurementContent(metricKey, this);
        ComposeHost.setContent(this, new ComposableLambdaImpl(1279931227, true,
            themedContent));
    }
}
