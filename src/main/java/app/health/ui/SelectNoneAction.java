package app.health.ui;

import kotlin.jvm.functions.Function1;

/**
 * Always invokes callback with -1 and ignores whatever it returns.
 */
public final class SelectNoneAction implements jg.a_2 {
    public final Function1 callback;

    public SelectNoneAction(Function1 function1) {
        this.callback = function1;
    }

    @Override
    public final Object b() {
        this.callback.invoke((Integer) (-1));
        return vf.s_2.a;
    }
}
