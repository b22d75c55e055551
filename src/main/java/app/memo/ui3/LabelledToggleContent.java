/*
 * Replays a TitleWithSubtitle call with its captured title, subtitle, modifier and two boolean
 * flags, using the composer it is invoked with.
 */
package app.memo.ui3;

import c0.ChangedFlags;

import e1.Modifier;

import jg.Function2;

import s0.Composer;

import vf.Unit;

/**
 * All fields are final, so each replay uses the values given to the constructor, including the
 * checked state as it was then.
 */
public final class LabelledToggleContent implements Function2 {
    public final String title;
    public final String subtitle;
    public final Modifier modifier;
    public final boolean enabled;
    public final boolean checked;

    public LabelledToggleContent(String title, String subtitle, Modifier modifier, boolean enabled, boolean checked, int changed) {
        this.title = title;
        this.subtitle = subtitle;
        this.modifier = modifier;
        this.enabled = enabled;
        this.checked = checked;
    }

    @Override // jg.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Number) changedArg).intValue();
        // The mask handed on is built from the constant 1 by ChangedFlags.updateChangedFlags.
        MemoComposablesKt.TitleWithSubtitle(this.title, this.subtitle, this.modifier, this.enabled, this.checked, (Composer) composerArg, ChangedFlags.updateChangedFlags(1));
        return Unit.INSTANCE;
    }

}
