/*
 * Wraps a mood callback as a two-argument composable body that shows MoodPicker with that
 * callback.
 */
package app.health.ui;

import kotlin.jvm.functions.Function1;

public final class ClickableContent2 implements jg.o_2 {
    public final Function1 onClick;

    /**
     * The int argument is not stored; only the callback is kept.
     */
    public ClickableContent2(int i, Function1 function1) {
        this.onClick = function1;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        s0.m_2 composer = (s0.m_2) obj;
        ((Integer) obj2).getClass();
        MoodComposablesKt.MoodPicker(onClick, composer, c0.k_2.c(1));
        return vf.s_2.a;
    }
}
