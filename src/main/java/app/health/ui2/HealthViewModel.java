package app.health.ui2;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModelKt;

import app.cycle.CycleRepository;
import app.cycle.CycleSummaryData;

import app.health.repository.MergeFlow;

import com.aleyn.router.LRouter;

import app.activity.CalendarUtils;
import app.activity.CycleUtils;
import java.util.Calendar;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

/**
 * View model holding a state flow built from the routed repository's source and a
 * shared flow for events; `load` launches a fetch in the view-model scope.
 */
public final class HealthViewModel extends AndroidViewModel {

    public final StateFlow<CycleSummaryData> healthState;
    public final MutableSharedFlow<String> refreshTrigger;
    /**
     * The same object as `refreshTrigger`, so emissions on one appear on the other.
     */
    public final MutableSharedFlow<String> refreshEvents;

    public HealthViewModel(final Application app) {
        super(app);
        CycleRepository cycleRepository = LRouter.getByJava(CycleRepository.class);
        // When the router has no `CycleRepository`, a `new MergeFlow(1, null)` is used instead, so
        // the state flow always has a source.
        this.healthState = FlowKt.stateIn((Flow) (cycleRepository != null
                ? cycleRepository.getRemoteSource()
                : new MergeFlow(1, null)), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.getEagerly(), null);
        this.refreshTrigger = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.SUSPEND);
        this.refreshEvents = refreshTrigger;
    }

    /** Bits of `mask` select the default (null) for each of the two optional arguments. */
    public static void load(HealthViewModel viewModel, Integer periodLength, Integer cycleLength, int mask) {
        // Example: mask 3 clears both lengths, mask 2 keeps `periodLength` and clears
        // `cycleLength`.
        Integer periodLength2 = (mask & 1) != 0 ? null : periodLength;
        Integer cycleLength2 = (mask & 2) != 0 ? null : cycleLength;
        // Throws NullPointerException on a null view model before any work is launched.
        viewModel.getClass();
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new CycleFinder(viewModel, periodLength2, cycleLength2, null));
    }

    /** Removes the period start logged on this day (the screen's confirm dialog), as RemoveStartAction. */
    public final void removeMenstruationDay(Calendar day) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (Function2) new RemoveStartAction(this, CycleUtils.formatDate(day), CalendarUtils.formatShortDate(day), null));
    }

    /** Logs a period start on this day (a tap on a day without one), as DaySelectedCallback launches SetStartAction. */
    public final void setMenstruationDay(Calendar day) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (Function2) new SetStartAction(this, CycleUtils.formatDate(day), CalendarUtils.formatShortDate(day), null));
    }
}
