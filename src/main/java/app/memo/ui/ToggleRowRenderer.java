/*
 * Renders RecordUiKt.ActionItem with a label, checked flag, modifier and click callback, taking
 * the composer from the first argument. The constructor order (flags, modifier, label, onClick,
 * checked) differs from both the field order and ActionItem's argument order.
 */
package app.memo.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ToggleRowRenderer implements Function2 {
    public final String label;
    public final boolean checked;
    public final e1.h_2 modifier;
    public final Function0 onClick;
    public final int flags;

    public ToggleRowRenderer(int i, e1.h_2 modifier, String label, Function0 onClick, boolean z) {
        this.label = label;
        this.checked = z;
        this.modifier = modifier;
        this.onClick = onClick;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        s0.m_2 composer = (s0.m_2) obj;
        ((Integer) obj2).intValue();
        // flags is ORed with 1 before being given to c0.k_2.c, so flags 4 becomes 5.
        RecordUiKt.ActionItem(c0.k_2.c(this.flags | 1), this.modifier, this.label, this.onClick, composer, this.checked);
        return Unit.INSTANCE;
    }
}
