package com.oblanex.ai.ai.ui;

import android.os.Bundle;

import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.actions.AiHomeComposable;
import kotlin.jvm.functions.Function2;
import app.theme.ThemedActivity;

/** AI 首页：标题为 "AI" 的返回页（AiHomeComposable），返回即结束。 */
public final class AiHomeActivity extends ThemedActivity {
    /** Class-init marker the composable reads. */
    public static final int TAG = 0;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ComponentActivityKt.setContent(this, null, (Function2) ComposableLambdaKt.composableLambdaInstance(-1086311237, true, new AiHomeComposable(this)));
    }
}
