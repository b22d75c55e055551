/*
 * Adapts a two-argument callback to a SelectableChip call: each invoke passes the stored label,
 * checked state and toggle handler, casts the first argument to the Composer and sends flag value
 * 1.
 */
package app.ui3;

import jg.Function0;
import jg.Function2;
import s0.Composer;
import c0.ChangedFlags;
import vf.Unit;

public final class ToggleContentLambda implements Function2 {

    public final boolean $checked;
    public final String $label;
    public final Function0 $onToggle;

    public ToggleContentLambda(String label, boolean checked, Function0 onToggle, int i) {
        this.$label = label;
        this.$checked = checked;
        this.$onToggle = onToggle;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MemoSheetComponents.SelectableChip(this.$label, this.$checked, this.$onToggle, (Composer) obj, ChangedFlags.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
