/*
 * On each invoke, casts the first argument to the composer. It forwards the stored tab state,
 * onSelect, the expanded and enabled flags, the composer and c0.k_2.c(1) to
 * ItemListParts.MemoTabs.
 */
package app.memo.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SectionToggleContent implements Function2 {
    public final MemoTab state;
    public final Function1 onSelect;
    public final boolean expanded;
    public final boolean enabled;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        s0.m_2 composer = (s0.m_2) obj;
        // The values are fixed at construction, because the fields are final; different flags need
        // a new instance.
        ItemListParts.MemoTabs(this.state, this.onSelect, this.expanded, this.enabled, composer, c0.k_2.c(1));
        return Unit.INSTANCE;
    }

    public SectionToggleContent(MemoTab state, Function1 onSelect, boolean expanded, boolean enabled, int changed) {
        this.state = state;
        this.onSelect = onSelect;
        this.expanded = expanded;
        this.enabled = enabled;
    }
}
