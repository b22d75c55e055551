/*
 * Function1 callback that stores an Integer as the AiFlowActivity's selectedIndex and rebuilds so
 * the new selection is drawn.
 */
package app.actions;

import com.oblanex.ai.ai.ui.AiFlowActivity;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

/**
 * 设置 AiFlowActivity 的选中下标并刷新。
 */
public final class IndexSetter implements Function1 {
    public final AiFlowActivity activity;

    public IndexSetter(AiFlowActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object invoke(Object arg) {
        // The argument is unboxed, so a null argument throws NullPointerException.
        activity.selectedIndex = (int) (Integer) arg;
        activity.rebuild();
        return Unit.INSTANCE;
    }
}
