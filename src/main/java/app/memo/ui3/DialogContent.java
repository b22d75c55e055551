/*
 * Captures the arguments of one SettingsScreen call and re-issues that call with a supplied
 * composer, so the same settings screen can be composed again.
 */
package app.memo.ui3;

import c0.ChangedFlags;

import app.memo4.MemoSettingsState;

import jg.Function0;

import jg.Function2;

import s0.Composer;

import vf.Unit;

public final class DialogContent implements Function2 {
    public final Function0 onConfirm;
    public final Function0 onDismiss;
    public final MemoSettingsState state;
    public final boolean visible;

    public DialogContent(MemoSettingsState state, Function0 onDismiss, Function0 onConfirm, boolean visible, int changed) {
        this.state = state;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.visible = visible;
    }

    @Override // jg.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Number) changedArg).intValue();
        // The changed mask passed on is built from the constant 1 through
        // ChangedFlags.updateChangedFlags, independent of changedArg.
        MemoComposablesKt.SettingsScreen(this.state, this.onDismiss, this.onConfirm, this.visible, (Composer) composerArg, ChangedFlags.updateChangedFlags(1));
        return Unit.INSTANCE;
    }

}
