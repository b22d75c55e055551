/*
 * Passes a RemoveStartAction for the anchor date to BuildersKt.launch with the value of
 * androidx.lifecycle.t0_2.a(viewModel), then clears loadingState.
 */
package app.health.ui;

import java.util.Calendar;

import app.activity.CalendarUtils;
import app.activity.CycleUtils;
import app.health.ui2.HealthViewModel;
import app.health.ui2.RemoveStartAction;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ReloadAction2 implements jg.a_2 {
    public final HealthViewModel viewModel;
    public final Calendar anchorDate;
    public final s0.s1_2 loadingState;

    public ReloadAction2(HealthViewModel healthViewModel, Calendar calendar, s0.s1_2 loadingState) {
        this.viewModel = healthViewModel;
        this.anchorDate = calendar;
        this.loadingState = loadingState;
    }

    @Override
    public final Object b() {
        // Both strings come from the same anchor captured at construction but through different
        // formatters: CycleUtils.formatDate gives cycleId and CalendarUtils.formatShortDate gives
        // date, and the action receives them in that order with a null last argument.
        Calendar anchor = anchorDate;
        String cycleId = CycleUtils.formatDate(anchor);
        String date = CalendarUtils.formatShortDate(anchor);
        HealthViewModel healthViewModel = viewModel;
        BuildersKt.launch(androidx.lifecycle.t0_2.a(healthViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RemoveStartAction(healthViewModel, cycleId, date, null));
        // loadingState becomes null as soon as BuildersKt.launch returns; it does not wait for the action's
        // result.
        loadingState.setValue(null);
        return vf.s_2.a;
    }
}
