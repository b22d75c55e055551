/*
 * Keeps a color and an a1.a_2 content value and, when invoked with a Composer, passes them to
 * FirmwarePromptUi.promptContainer. The changed argument is ignored, and flags always come from
 * c0.k_2.c(49).
 */
package app.firmware.dialog;

import vf.Unit;

import jg.Function2;

import s0.Composer;

// Restart lambda for the prompt container
public final class ColorStyleContent implements Function2 {
    public final long color;
    public final a1.a_2 content;

    public ColorStyleContent(long color, a1.a_2 content, int i) {
        this.color = color;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int flags = c0.k_2.c(49);
        FirmwarePromptUi.promptContainer(color, content, composer, flags);
        return Unit.INSTANCE;
    }
}
