/*
 * Function1 chosen by kind: kind 0 stores an Integer as an AiFlowActivity's selectedValue and
 * rebuilds, and any other kind stores a Calendar in a MutableState. The argument must be of the
 * type its branch casts to.
 */
package app.actions;

import com.oblanex.ai.ai.ui.AiFlowActivity;

import java.util.Calendar;

import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

/**
 * 按 kind 分派的 Function1：0 写入 AiFlowActivity 的选中值并刷新，其余把日历写入状态。
 */
public final class ValueSetter implements Function1 {
    public final int kind;
    public final Object target;

    public ValueSetter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object arg) {
        switch (kind) {
            case 0: {
                AiFlowActivity activity = (AiFlowActivity) target;
                activity.selectedValue = (Integer) arg;
                // Rebuild runs after the store so the redrawn UI reflects the new value.
                activity.rebuild();
                return Unit.INSTANCE;
            }
            // A null argument passes the Calendar cast and is stored as is.
            default: ((MutableState) target).setValue((Calendar) arg); return Unit.INSTANCE;
        }
    }
}
