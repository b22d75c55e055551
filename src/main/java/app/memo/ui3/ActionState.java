/*
 * Runs one of two settings callbacks, chosen by kind, when invoked as a no-argument function, and
 * returns Unit.
 */
package app.memo.ui3;

import kotlin.jvm.functions.Function1;

import app.memo4.MemoSettingsState;

import jg.Function0;

import s0.MutableState2;

import vf.Unit;

public final class ActionState implements Function0 {
    public final int kind;
    public final Object target;

    public ActionState(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // jg.Function0
    public final Object invoke() {
        Unit unit;
        // Kind 0 expects target to be a Function1 and passes it the LIST tab. Any other kind
        // expects a MutableState2 and sets it to true. A target of the wrong type for its kind
        // fails with ClassCastException.
        switch (this.kind) {
            case 0:
                ((Function1) this.target).invoke(MemoSettingsState.SettingsTab.LIST);
                unit = Unit.INSTANCE;
                break;
            default:
                ((MutableState2) this.target).setValue(Boolean.TRUE);
                unit = Unit.INSTANCE;
                break;
        }
        return unit;
    }
}
