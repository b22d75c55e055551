/*
 * Handles a chosen Period by storing it in the selected state and then setting the calendar state
 * to the PeriodSource's now(), so each pick updates both states.
 */
package app.health.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.activity.Period;
import app.activity.PeriodSource;

public final class DaySelectionHandler implements Function1 {
    public final s0.s1_2 $calendar$delegate;
    public final s0.s1_2 $selected$delegate;
    public final PeriodSource $store;

    public DaySelectionHandler(PeriodSource periodSource, s0.s1_2 mutableState, s0.s1_2 mutableState2) {
        this.$store = periodSource;
        this.$selected$delegate = mutableState;
        this.$calendar$delegate = mutableState2;
    }

    @Override
    public final Object invoke(Object obj) {
        Period it = (Period) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        // A null Period is rejected before either state changes; selected is written first, then
        // calendar.
        this.$selected$delegate.setValue(it);
        this.$calendar$delegate.setValue(this.$store.now());
        return vf.s_2.a;
    }
}
