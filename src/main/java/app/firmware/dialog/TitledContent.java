/*
 * Stores the text, color, click callback, modifier and changed flags of an arc button, and passes
 * them back to FirmwarePromptUi.arcButton on each invocation. The received changed argument is
 * ignored; the stored flags, with bit 0 set, go through c0.k_2.c first.
 */
package app.firmware.dialog;

import vf.Unit;

import e1.Modifier;

import jg.Function0;
import jg.Function2;

import s0.Composer;

// Restart lambda for the action button
public final class TitledContent implements Function2 {
    public final String text;
    public final long color;
    public final Function0 onClick;
    public final Modifier modifier;
    public final int changed;

    public TitledContent(String text, long color, Function0 onClick, Modifier modifier, int changed) {
        this.text = text;
        this.color = color;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int flags = c0.k_2.c(changed | 1);
        FirmwarePromptUi.arcButton(text, color, onClick, modifier, composer, flags);
        return Unit.INSTANCE;
    }
}
