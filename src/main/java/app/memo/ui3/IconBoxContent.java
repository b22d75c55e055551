/*
 * Stores the arguments of one MemoIconBox call and repeats that call with a given composer;
 * MemoIconBox installs it as its restart block.
 */
package app.memo.ui3;

import c0.ChangedFlags;

import e1.Modifier;

import s0.Composer;

import vf.Unit;

public final class IconBoxContent implements jg.Function2 {
    public final int changed;
    public final long color;
    public final Modifier modifier;
    public final float height;
    public final float width;

    public IconBoxContent(long color, Modifier modifier, float width, float height, int flags, int changed) {
        this.color = color;
        this.modifier = modifier;
        this.width = width;
        this.height = height;
        this.changed = changed;
    }

    @Override // jg.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Number) changedArg).intValue();
        // The field named changed holds the constructor's last argument, which MemoIconBox fills
        // with its defaults mask. It is therefore passed back as defaults here, which keeps the
        // same modifier and inset fallbacks.
        MemoIcons.MemoIconBox(this.color, this.modifier, this.width, this.height, (Composer) composerArg, ChangedFlags.updateChangedFlags(1), this.changed);
        return Unit.INSTANCE;
    }

}
