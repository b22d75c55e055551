/*
 * Holds the enabled flag, label, click callback and icon lambda of one ViewModeOption call, and
 * repeats that call with the composer passed to invoke.
 */
package app.memo.ui3;

import a1.ComposableLambda;

import c0.ChangedFlags;

import jg.Function0;

import s0.Composer;

import vf.Unit;

public final class ItemRowContent implements jg.Function2 {
    public final ComposableLambda icon;
    public final boolean enabled;
    public final String label;
    public final Function0 onClick;

    public ItemRowContent(boolean enabled, String label, Function0 onClick, ComposableLambda icon, int changed) {
        this.enabled = enabled;
        this.label = label;
        this.onClick = onClick;
        this.icon = icon;
    }

    @Override // jg.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Number) changedArg).intValue();
        // The changed mask sent on is always built from 3073 by ChangedFlags.updateChangedFlags,
        // whatever changedArg holds.
        MemoComposablesKt.ViewModeOption(this.enabled, this.label, this.onClick, this.icon, (Composer) composerArg, ChangedFlags.updateChangedFlags(3073));
        return Unit.INSTANCE;
    }

}
