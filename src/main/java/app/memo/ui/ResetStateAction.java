package app.memo.ui;

import jg.Function0;
import vf.Unit;

public final class ResetStateAction implements Function0 {
    public final s0.s1_2 state;

    @Override
    public final Object invoke() {
        // Every invoke resets the held state to SortMode.NONE, whatever value it had.
        state.setValue(SortMode.NONE);
        return Unit.INSTANCE;
    }

    public ResetStateAction(s0.s1_2 state) {
        this.state = state;
    }
}
