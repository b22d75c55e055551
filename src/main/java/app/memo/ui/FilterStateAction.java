/*
 * Writes a fixed value into one state holder. Kind 0 stores SortMode.FILTER, and any other kind
 * stores AiAction.GENERATE_ADD_LABEL. The constructor takes the state first and kind second,
 * unlike the other kind-based actions here.
 */
package app.memo.ui;

import app.memo.ai.AiAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FilterStateAction implements Function0 {
    public final int kind;
    public final s0.s1_2 state;

    public FilterStateAction(s0.s1_2 mutableState, int i) {
        this.kind = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                this.state.setValue(SortMode.FILTER);
                return Unit.INSTANCE;
            }
            default: {
                AiAction action = AiAction.GENERATE_ADD_LABEL;
                this.state.setValue(action);
                return Unit.INSTANCE;
            }
        }
    }
}
