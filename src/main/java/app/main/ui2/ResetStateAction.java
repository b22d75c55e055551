/*
 * Callback that resets three pieces of state. It ignores its argument, passes -1 to l on both
 * first and second, and sets selected back to DistZoom.DEFAULT.
 */
package app.main.ui2;

import chart.DistZoom;
import kotlin.jvm.functions.Function1;
import s0.p1_2;
import s0.s1_2;
import vf.Unit;

public final class ResetStateAction implements Function1 {
    public final p1_2 first;
    public final p1_2 second;
    public final s1_2 selected;

    public ResetStateAction(p1_2 firstState, p1_2 secondState, s1_2 selectedState) {
        this.first = firstState;
        this.second = secondState;
        this.selected = selectedState;
    }

    @Override
    public final Object invoke(Object object) {
        // The argument is only cast and never used, so a value of another type fails the cast even
        // though its content does not matter.
        object = (k1.e_2)object;
        Object list = SleepScreenKt.stageColors;
        this.first.l(-1);
        this.second.l(-1);
        this.selected.setValue(DistZoom.DEFAULT);
        return Unit.INSTANCE;
    }
}
