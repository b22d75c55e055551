/*
 * Opens a full-screen detail page for one metric. onCreate reads metric_key from the launching
 * intent, substitutes a default when it is absent, and passes the key with this activity to
 * MetricDetailContent. That content is then set as the Compose content.
 */
package com.oblanex.ai.main.ui.health;

import android.content.Intent;
import android.os.Bundle;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import compose.ComposeHost;

import app.theme.ThemedActivity;

import app.health.ui2.MetricDetailContent;

// 单指标的全屏详情；指标由 metric_key 指定，缺省为 bodyBattery。
public final class MetricDetailActivity extends ThemedActivity
{
    public static final int STABLE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        Intent sourceIntent = this.getIntent();
        String metricKey = sourceIntent.getStringExtra("metric_key");
        // The fallback applies only when the extra is missing; an empty string is kept and passed
        // through.
        if (metricKey == null) metricKey = "bodyBattery";
        MetricDetailContent themedContent =
            new MetricDetailContent(metricKey, this);
        ComposeHost.setContent(this, new ComposableLambdaImpl(-1061473863, true,
            themedContent));
    }
}
