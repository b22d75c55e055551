/*
 * Forwards the stored day, onSelect and modifier to ActivityDetailScreenKt.GoalBar with the
 * composer and c0.k_2.c(1). The second call argument is unboxed but otherwise unused, and the
 * constructor's trailing int is ignored.
 */
package app.health.ui;

import app.activity.ActivityFormat;

import kotlin.jvm.functions.Function1;

public final class OptionSelectContent implements jg.o_2 {
    public final ActivityFormat.Day option;
    public final Function1 onSelect;
    public final e1.h_2 modifier;

    public OptionSelectContent(ActivityFormat.Day day, Function1 onSelect, e1.h_2 modifier, int i) {
        this.option = day;
        this.onSelect = onSelect;
        this.modifier = modifier;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        s0.m_2 composer = (s0.m_2) obj;
        ((Integer) obj2).intValue();
        int changed = c0.k_2.c(1);
        ActivityDetailScreenKt.GoalBar(option, onSelect, modifier, composer, changed);
        return vf.s_2.a;
    }
}
