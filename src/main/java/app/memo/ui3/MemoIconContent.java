/*
 * Replays a MemoBadge call with the captured color, modifier and size on the composer it receives;
 * MemoBadge installs it as its restart block.
 */
package app.memo.ui3;

import c0.ChangedFlags;

import e1.Modifier;

import s0.Composer;

import vf.Unit;

public final class MemoIconContent implements jg.Function2 {
    public final long color;
    public final Modifier modifier;
    public final float size;

    public MemoIconContent(long color, Modifier modifier, float size, int changed) {
        this.color = color;
        this.modifier = modifier;
        this.size = size;
    }

    @Override // jg.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Number) changedArg).intValue();
        // The mask handed on comes from 385 via ChangedFlags.updateChangedFlags, not from
        // changedArg.
        MemoIcons.MemoBadge(this.color, this.modifier, this.size, (Composer) composerArg, ChangedFlags.updateChangedFlags(385));
        return Unit.INSTANCE;
    }

}
