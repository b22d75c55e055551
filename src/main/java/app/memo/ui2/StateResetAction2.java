package app.memo.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateResetAction2 implements Function0 {
    public final int action;
    /**
     * The type of target depends on action. For 0 it must be an s0.s1_2, otherwise a Function0; a
     * mismatch throws ClassCastException only at invoke.
     */
    public final Object target;

    public StateResetAction2(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Action 0 switches the picker back to STYLE; any other action runs the wrapped callback
        switch (this.action) {
            case 0:
                ((s0.s1_2) this.target).setValue(PickerMode.STYLE);
                return Unit.INSTANCE;
            default:
                ((Function0) this.target).invoke();
                return Unit.INSTANCE;
        }
    }
}
