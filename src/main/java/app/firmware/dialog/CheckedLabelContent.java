/*
 * Keeps the text and selection state of a labeled option row and, when invoked with a Composer,
 * calls CheckedLabel.row again with them. The incoming changed argument is ignored, and flags come
 * from c0.k_2.c(1).
 */
package app.firmware.dialog;

import jg.Function2;

import s0.Composer;

import vf.Unit;

// Restart lambda for the labeled option row
public final class CheckedLabelContent implements Function2 {
    public final String text;
    public final boolean selected;

    public CheckedLabelContent(int i, String text, boolean selected) {
        this.text = text;
        this.selected = selected;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = c0.k_2.c(1);
        CheckedLabel.row(text, selected, composer, changed);
        return Unit.INSTANCE;
    }
}
