/*
 * Stores a label Modifier, text, a click callback and a checked flag. When invoked with a
 * Composer, it renders MemoDialogsKt.showLabelChip with them.
 */
package app.memo.ui2;

import functions.Function0;
import functions.Function2;
import lang.Unit;
import modifier.Modifier;
import recomposition.ChangedFlags;
import state.Composer;

public final class ShareLinkLambda implements Function2 {
    public final String text;
    public final boolean checked;
    public final Modifier label;
    public final Function0 onClick;

    public ShareLinkLambda(int flags, Modifier label, String text, Function0 onClick, boolean checked) {
        this.text = text;
        this.checked = checked;
        this.label = label;
        this.onClick = onClick;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Arguments follow the constructor's order, with ChangedFlags.changed(1) in place of the
        // constructor's flags and the Composer inserted before the checked flag.
        MemoDialogsKt.showLabelChip(ChangedFlags.changed(1), this.label, this.text, this.onClick, $composer, this.checked);
        return Unit.INSTANCE;
    }
}
