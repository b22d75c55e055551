/*
 * Adapts a two-argument callback into a one-argument click handler: each click event is passed to
 * $invoke together with the int $this_menu captured at construction, and Unit is returned.
 */
package app.memo.ui2;

import b2.ClickEvent;
import jg.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import vf.Unit;

public final class ActionInvoker implements Function1 {
    public final Function2 $invoke;
    public final int $this_menu;

    public ActionInvoker(Function2 $invoke, int duration) {
        this.$invoke = $invoke;
        this.$this_menu = duration;
    }

    @Override
    public final Object invoke(Object rawEvent) {
        ClickEvent it = (ClickEvent) rawEvent;
        Intrinsics.checkNotNullParameter(it, "it");
        $invoke.invoke($this_menu, it);
        return Unit.INSTANCE;
    }
}
