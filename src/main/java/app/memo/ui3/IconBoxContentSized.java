/*
 * Stores the arguments of one MemoIcon call and repeats that call with a supplied composer;
 * MemoIcon registers it as its restart block.
 */
package app.memo.ui3;

import c0.ChangedFlags;

import e1.Modifier;

import s0.Composer;

import vf.Unit;

public final class IconBoxContentSized implements jg.Function2 {
    public final long color;
    public final int changed;
    public final Modifier modifier;
    public final float width;
    public final float height;

    public IconBoxContentSized(long color, Modifier modifier, float width, float height, int changed) {
        this.color = color;
        this.modifier = modifier;
        this.width = width;
        this.height = height;
        this.changed = changed;
    }

    @Override // jg.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Number) changedArg).intValue();
        // The stored changed mask is OR-ed with 1 before ChangedFlags.updateChangedFlags. In
        // MemoIcon, a value-1 bit that reaches dirty makes the skip test fail, so the icon is
        // drawn again.
        MemoIcons.MemoIcon(this.color, this.modifier, this.width, this.height, (Composer) composerArg, ChangedFlags.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }

}
