/*
 * Composable lambda that redraws the toggle section with the captured checked and enabled values
 * and the two callbacks.
 */
package app.memo.ui2;

import base.Unit;

import composeutil.ChangedFlags;

import functions.Function2;

import kotlin.jvm.functions.Function1;

import runtime.Composer;

public final class ToggleContent implements Function2 {

    public final boolean checked;
    public final boolean enabled;
    public final Function1 onChecked;
    public final Function1 onUnchecked;

    public ToggleContent(boolean checked, boolean enabled,
                         Function1 onChecked,
                         Function1 onUnchecked, int flags) {
        this.checked = checked;
        this.enabled = enabled;
        this.onChecked = onChecked;
        this.onUnchecked = onUnchecked;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // ToggleSection always receives flags derived from the constant 1 rather than changedArg.
        MemoDialogsKt.ToggleSection(checked, enabled, onChecked, onUnchecked, composer, ChangedFlags.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
