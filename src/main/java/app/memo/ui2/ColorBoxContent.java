/*
 * Composable lambda that captures a colour, a modifier and change flags, and redraws
 * ComposableWrappersKt.renderHeader with them each time it is invoked.
 */
package app.memo.ui2;

import base.Unit;

import composeutil.ChangedFlags;

import functions.Function2;

import runtime.Composer;

import ui.Modifier;

public final class ColorBoxContent implements Function2 {

    public final long color;
    public final Modifier modifier;
    public final int flags;

    public ColorBoxContent(long color, Modifier modifier, int flags) {
        this.color = color;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The changed argument is ignored; the stored flags, with bit 1 or-ed in, go through
        // updateChangedFlags to renderHeader.
        ComposableWrappersKt.renderHeader(color, modifier, composer, ChangedFlags.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
