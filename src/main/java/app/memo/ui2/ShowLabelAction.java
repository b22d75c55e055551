/*
 * Acts as a no-argument callback that writes SheetMode.LABEL into the shared mode state, so
 * composables reading that state recompose in label mode.
 */
package app.memo.ui2;

import base.Unit;

import functions.Function0;

import runtime.MutableState2;

/** 切换到标签模式。 */
public final class ShowLabelAction implements Function0 {
    public final MutableState2 modeState;

    public ShowLabelAction(MutableState2 modeState) {
        this.modeState = modeState;
    }

    @Override
    public final Object invoke() {
        modeState.setValue(SheetMode.LABEL);
        return Unit.INSTANCE;
    }
}
