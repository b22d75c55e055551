/*
 * Replays SegmentedControl with the captured options, selectedIndex, onSelect, modifier, colors
 * and label.
 */
package app.dialog;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class SegmentedControlLambda implements jg.o_2 {
    public final List options;
    public final int selectedIndex;
    public final Function1 onSelect;
    public final e1.h_2 modifier;
    public final HealthPickerCallback colors;
    public final String label;

    public SegmentedControlLambda(List options, int selectedIndex, Function1 onSelect, e1.h_2 modifier, HealthPickerCallback colors, String label, int defaultFlags) {
        this.options = options;
        this.selectedIndex = selectedIndex;
        this.onSelect = onSelect;
        this.modifier = modifier;
        this.colors = colors;
        this.label = label;
    }

    @Override
    public final Object j(Object p0, Object p1) {
        s0.m_2 composer = (s0.m_2) p0;
        ((Integer) p1).getClass();
        // The flags come from the constant 27649 through c0.k_2.c on every call; j also throws if
        // its second argument is not an Integer.
        int c = c0.k_2.c(27649);
        SegmentedControlKt.SegmentedControl(this.options, this.selectedIndex, this.onSelect, this.modifier, this.colors, this.label, composer, c);
        return vf.s_2.a;
    }
}
