/*
 * One class serves two callbacks on the same MutableState, picked by the kind given at
 * construction. Every non-zero kind takes the default branch, so 1 and 5 behave alike; invoking
 * returns Unit in both cases.
 */
package app.memo.label;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * 写 state 的无参回调：
 *   kind=0：state.value = null
 *   其它：state.value = true
 */
public final class StateSetterAction implements Function0 {
    public final int kind;
    public final MutableState state;

    public StateSetterAction(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                state.setValue((Object) null);
                break;
            default:
                state.setValue(true);
                break;
        }
        return Unit.INSTANCE;
    }
}
