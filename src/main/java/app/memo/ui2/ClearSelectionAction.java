/*
 * Sets the captured mutable state to null on each call and returns Unit, so calling it twice has
 * the same effect as once.
 */
package app.memo.ui2;

import vf.Unit;

public final class ClearSelectionAction implements jg.a_2 {
    public final s0.s1_2 $state;

    public ClearSelectionAction(s0.s1_2 mutableState) {
        this.$state = mutableState;
    }

    @Override
    public final Object b() {
        this.$state.setValue(null);
        return Unit.INSTANCE;
    }
}
