/*
 * Sets the shared input-mode state back to InputMode.NONE each time it is invoked, whereas
 * LabelSubmitHandler sets the same kind of state to InputMode.LABEL.
 */
package app.memo.ui2;

import functions.Function0;
import lang.Unit;
import state.MutableState;

public final class ResetStateAction implements Function0 {
    public final MutableState state;

    public ResetStateAction(MutableState state) {
        this.state = state;
    }

    @Override // functions.Function0
    public final Object invoke() {
        InputMode inputMode = InputMode.NONE;
        this.state.setValue(inputMode);
        return Unit.INSTANCE;
    }
}
