/*
 * One String callback class with two behaviours chosen by kind. target is cast to MutableState for
 * kind 0 and to Context for any other kind, so a target of the wrong type throws
 * ClassCastException on invoke.
 */
package app.memo.label;

import android.content.Context;
import android.content.Intent;

import androidx.compose.runtime.MutableState;

import com.oblanex.ai.main.ui.health.StatusDetailActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * {@code (String) -> Unit} 回调：
 *   kind=0：按长度 16 处理输入后写入 state；
 *   其它：以该字符串为 status_key 打开状态详情页（target 为 context）。
 */
public final class StringCallbackLambda implements Function1 {
    public final int kind;
    public final Object target;
    public StringCallbackLambda(int kind, Object target) { this.kind = kind; this.target = target; }

    @Override
    public final Object invoke(Object p1) {
        switch (kind) {
            case 0: {
                MutableState $this$invoke = (MutableState) target;
                String it = (String) p1;
                Intrinsics.checkNotNullParameter(it, "it");
                // Stores sg.r_2.R applied to the input and 16; the null check throws first if the
                // string is null.
                $this$invoke.setValue(sg.r_2.R(it, 16));
                return Unit.INSTANCE;
            }
            default: {
                Context it2 = (Context) target;
                String it = (String) p1;
                Intrinsics.checkNotNullParameter(it, "it");
                int i = StatusDetailActivity.STABLE;
                Intrinsics.checkNotNullParameter(it2, "context");
                // The intent carries the string under the status_key extra and is started straight
                // from the stored context.
                it2.startActivity(new Intent(it2, StatusDetailActivity.class).putExtra("status_key", it));
                return Unit.INSTANCE;
            }
        }
    }
}
