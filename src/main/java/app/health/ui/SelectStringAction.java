/*
 * When invoked, reads the source's value field and passes that string to onSelect. The value is
 * read at each invocation, not when the action is built.
 */
package app.health.ui;

import kotlin.jvm.functions.Function1;

public final class SelectStringAction implements jg.a_2 {
    public final Function1 onSelect;
    public final StringSource source;

    public SelectStringAction(Function1 function1, StringSource stringSource) {
        this.onSelect = function1;
        this.source = stringSource;
    }

    @Override
    public final Object b() {
        String str = this.source.value;
        this.onSelect.invoke(str);
        return vf.s_2.a;
    }
}
