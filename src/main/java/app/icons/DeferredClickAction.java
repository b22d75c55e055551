/*
 * Binds a label to a Function1, so each call to b passes that same label to onClick and returns
 * vf.s_2.a.
 */
package app.icons;

import kotlin.jvm.functions.Function1;

public final class DeferredClickAction implements jg.a_2 {
    public final Function1 onClick;
    public final String label;

    public DeferredClickAction(String label, Function1 onClick) {
        this.onClick = onClick;
        this.label = label;
    }

    @Override
    public final Object b() {
        this.onClick.invoke(this.label);
        return vf.s_2.a;
    }
}
