/*
 * Turns a one-argument callback into a no-argument action that passes the integer 1 on every call.
 */
package app.health.ui;

import kotlin.jvm.functions.Function1;

public final class ClickInvoker implements jg.a_2 {
    public final Function1 onInvoke;

    public ClickInvoker(Function1 function1) {
        this.onInvoke = function1;
    }

    @Override
    public final Object b() {
        Integer num = 1;
        this.onInvoke.invoke(num);
        return vf.s_2.a;
    }
}
