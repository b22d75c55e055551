/*
 * Callback that writes one fixed value into the captured state holder: kind 0 writes
 * Boolean.FALSE, and any other kind writes ScreenMode.LABEL.
 */
package ble.settings.ui;

import androidx.compose.runtime.MutableState;

import app.memo.ui2.ScreenMode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SetStateAction implements Function0 {
    public final int kind;
    public final MutableState state;

    /**
     * Parameters come as state then kind, the opposite of BackNavigationAction's kind-first
     * constructor.
     */
    public SetStateAction(MutableState mutableState, int i) {
        this.kind = i;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                this.state.setValue(ScreenMode.LABEL);
                return Unit.INSTANCE;
        }
    }
}
