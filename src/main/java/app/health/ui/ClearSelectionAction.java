/*
 * Calling b passes -1 to the stored one-argument callback and returns vf.s_2.a, discarding the
 * callback's own result.
 */
package app.health.ui;

import kotlin.jvm.functions.Function1;

public final class ClearSelectionAction implements jg.a_2 {
    public final Function1 callback;

    public ClearSelectionAction(Function1 function1) {
        this.callback = function1;
    }

    @Override
    public final Object b() {
        this.callback.invoke((Integer) (-1));
        return vf.s_2.a;
    }
}
