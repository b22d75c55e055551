/*
 * Selects the GRID settings tab by passing it to the stored Function1 when invoked; ActionState
 * with kind 0 does the same for LIST.
 */
package app.memo.ui3;

import kotlin.jvm.functions.Function1;

import app.memo4.MemoSettingsState;

import jg.Function0;

import vf.Unit;

public final class SelectTabAction implements Function0 {
    public final Function1 onSelect;

    public SelectTabAction(Function1 onSelect) {
        this.onSelect = onSelect;
    }

    @Override // jg.Function0
    public final Object invoke() {
        this.onSelect.invoke(MemoSettingsState.SettingsTab.GRID);
        return Unit.INSTANCE;
    }
}
