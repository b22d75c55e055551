/*
 * Holds either a state or an action in $state, and $idx tells b() which it is.
 */
package app.memo.ui2;

import kotlin.Unit;

// Either closes the dialog or runs the wrapped action, chosen by $idx.
public final class StateResetAction implements jg.a_2 {
    public final int $idx ;
    public final Object $state;

    public StateResetAction(int idx, Object state) {
        this.$idx = idx;
        this.$state = state;
    }

    @Override
    public final Object b() {
        // Any idx other than 0 treats $state as a jg.a_2; a mismatched type throws
        // ClassCastException.
        switch (this.$idx) {
            case 0:
                s0.s1_2 mutableState2 = (s0.s1_2) this.$state;
                mutableState2.setValue(DialogMode.NONE);
                return Unit.INSTANCE;
            default:
                jg.a_2 action = (jg.a_2) this.$state;
                // The wrapped action's result is discarded, and Unit is returned instead.
                action.b();
                return Unit.INSTANCE;
            }
    }
}
