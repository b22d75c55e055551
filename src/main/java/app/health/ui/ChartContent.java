/*
 * Binds a MoodOption with back and select callbacks into a two-argument function that renders
 * MoodEditDialog into the given Composer.
 */
package app.health.ui;

import jg.Function0;
import kotlin.jvm.functions.Function1;
import app.activity.MoodOption;
import s0.Composer;
import vf.Unit;

public final class ChartContent implements jg.Function2 {
    public final MoodOption model;
    public final Function0 onBack;
    public final Function1 onSelect;

    public ChartContent(MoodOption moodOption, Function0 function0, Function1 function1, int i) {
        this.model = moodOption;
        this.onBack = function0;
        this.onSelect = function1;
    }

    @Override // jg.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // The flags come from c0.k_2.c(49), which does not depend on the Integer argument, so
        // every invocation passes the same value.
        int iC = c0.k_2.c(49);
        MoodComposablesKt.MoodEditDialog(this.model, this.onBack, this.onSelect, (Composer) obj, iC);
        return Unit.a;
    }
}
