/*
 * Replays a ProgressBar call for the stored kind on the composer it receives. ProgressBar takes
 * the changed mask, built from 1, before the composer.
 */
package app.memo.ui3;

import c0.ChangedFlags;

import jg.Function2;

import s0.Composer;

import vf.Unit;

public final class ToggleKindContent implements Function2 {
    public final int kind;

    public ToggleKindContent(int kind, int changed) {
        this.kind = kind;
    }

    @Override // jg.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Number) changedArg).intValue();
        MemoComposablesKt.ProgressBar(this.kind, ChangedFlags.updateChangedFlags(1), (Composer) composerArg);
        return Unit.INSTANCE;
    }

}
