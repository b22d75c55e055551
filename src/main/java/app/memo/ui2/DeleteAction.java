/*
 * Sets the captured state to DialogMode.DELETE on each b() call and returns Unit.
 */
package app.memo.ui2;

import kotlin.Unit;

public final class DeleteAction implements jg.a_2 {
    public final s0.s1_2 $state;


    public DeleteAction(s0.s1_2 mutableState2) {
        this.$state = mutableState2;
    }

    @Override
    public final Object b() {
        this.$state.setValue(DialogMode.DELETE);
        return Unit.INSTANCE;
    }
}
