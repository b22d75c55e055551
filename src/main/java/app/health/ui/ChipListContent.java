/*
 * Holds a list, a selected index, a selection callback and a flags int so that a later call to j
 * can pass all four, together with the composer, to HealthComponentsKt.ChipRow.
 */
package app.health.ui;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ChipListContent implements jg.o_2 {
    final /* synthetic */ int $$changed;
    final /* synthetic */ int $selected;
    final /* synthetic */ List $this_SegmentedControl;
    final /* synthetic */ Function1 $onSelect;

    public ChipListContent(List list, int i, Function1 function1, int i2) {
        this.$this_SegmentedControl = list;
        this.$selected = i;
        this.$onSelect = function1;
        this.$$changed = i2;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        s0.m_2 composer = (s0.m_2) obj;
        ((Integer) obj2).intValue();
        // Bit 0 of the stored flags is set before they go through c0.k_2.c; for example, a stored
        // value of 4 becomes 5 and a stored value of 5 stays 5.
        HealthComponentsKt.ChipRow(this.$this_SegmentedControl, this.$selected, this.$onSelect, composer, c0.k_2.c(this.$$changed | 1));
        return vf.s_2.a;
    }
}
