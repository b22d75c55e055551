/*
 * Renders one ItemListKt.SpeedOption for the captured speed, modifier and selection callback,
 * using the composer it receives.
 */
package app.memo.ui2;

import kotlin.jvm.functions.Function1;
import vf.Unit;

public final class SpeedOptionContent implements jg.o_2 {
    public final e1.h_2 $modifier;
    public final Function1 $onSelect;
    public final float $speed;

    public SpeedOptionContent(float f, e1.h_2 modifier, Function1 function1, int i) {
        this.$speed = f;
        this.$modifier = modifier;
        this.$onSelect = function1;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        s0.m_2 composer = (s0.m_2) obj;
        ((Integer) obj2).intValue();
        float f = this.$speed;
        e1.h_2 modifier = this.$modifier;
        Function1 function1 = this.$onSelect;
        // The flags are always c0.k_2.c(1), independent of the constructor arguments.
        int updatedFlags = c0.k_2.c(1);
        ItemListKt.SpeedOption(f, modifier, function1, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
