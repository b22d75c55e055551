/*
 * Function0 with three branches chosen by kind, each returning Unit. Kinds 0 and 1 do what
 * ResetAction's two branches do, and every other kind finishes a VitalAboutActivity.
 */
package app.actions;

import com.oblanex.ai.ai.ui.AiAssistantActivity;
import com.oblanex.ai.main.ui.health.VitalAboutActivity;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

/**
 * 按 kind 分派：0 清空助手页的提示状态，1 把状态置为 false，其余关闭 VitalAboutActivity。
 */
public final class StateResetAction implements Function0 {
    public final Object target;
    public final int kind;

    public StateResetAction(int kind, Object target) { this.kind = kind; this.target = target; }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0: ((AiAssistantActivity) target).noticeState.setValue(null); return Unit.INSTANCE;
            // The raw MutableState cast checks nothing about the state's value type, so a
            // non-Boolean state also accepts false here.
            case 1: ((MutableState) target).setValue(Boolean.FALSE); return Unit.INSTANCE;
            default: ((VitalAboutActivity) target).finish(); return Unit.INSTANCE;
        }
    }
}
