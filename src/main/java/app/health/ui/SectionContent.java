/*
 * Binds a title, an item list and a click callback, together with a stored change mask, into a
 * function that renders StatusDetailHost into a Composer.
 */
package app.health.ui;

import java.util.List;
import s0.Composer;
import vf.Unit;

public final class SectionContent implements jg.Function2 {
    public final int changed;
    public final String title;
    public final List items;
    public final jg.Function0 onClick;

    public SectionContent(String str, List list, jg.Function0 function0, int i) {
        this.title = str;
        this.items = list;
        this.onClick = function0;
        this.changed = i;
    }

    @Override // jg.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // The lowest bit is set on the stored mask before it goes through c0.k_2.c, so a stored 6
        // becomes 7.
        int iC = c0.k_2.c(this.changed | 1);
        StatusDetailScreenKt.StatusDetailHost(this.title, this.items, this.onClick, (Composer) obj, iC);
        return Unit.a;
    }
}
