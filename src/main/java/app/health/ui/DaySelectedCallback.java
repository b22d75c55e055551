/*
 * Handles a tapped calendar day. It formats the day as a cycle date and checks it against the
 * current cycle state, then either stores it as the selected day or hands it to the view model
 * through a SetStartAction coroutine.
 */
package app.health.ui;

import app.activity.CalendarUtils;
import app.activity.CycleUtils;

import app.cycle.CycleSummaryData;

import app.health.ui2.HealthViewModel;
import app.health.ui2.SetStartAction;

import java.util.Calendar;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class DaySelectedCallback implements Function1 {
    public final HealthViewModel viewModel;
    public final s0.b4_2 cycleState;
    public final s0.s1_2 selectedDay;

    public DaySelectedCallback(HealthViewModel healthViewModel, s0.b4_2 cycleStateHolder, s0.s1_2 mutableState2) {
        this.viewModel = healthViewModel;
        this.cycleState = cycleStateHolder;
        this.selectedDay = mutableState2;
    }

    @Override
    public final Object invoke(Object obj) {
        Calendar calendar = (Calendar) obj;
        // Throws on a null day before any formatting.
        Intrinsics.checkNotNullParameter(calendar, "day");
        String formatDate = CycleUtils.formatDate(calendar);
        // A day with an active entry only becomes the selected day. Any other day leaves the
        // selection unchanged and launches SetStartAction on the view model through BuildersKt.launch.
        if (CycleUtils.hasActiveEntry((CycleSummaryData) this.cycleState.getValue(), formatDate)) {
            this.selectedDay.setValue(calendar);
        } else {
            String formatShortDate = CalendarUtils.formatShortDate(calendar);
            HealthViewModel healthViewModel = this.viewModel;
            // The coroutine starts in a scope taken from the view model, and both the cycle date
            // string and the short display date go to SetStartAction.
            BuildersKt.launch(androidx.lifecycle.t0_2.a(healthViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SetStartAction(healthViewModel, formatDate, formatShortDate, null));
        }
        return vf.s_2.a;
    }
}
